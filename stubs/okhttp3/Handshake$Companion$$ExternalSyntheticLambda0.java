// Stand-in for a shrinker-merged lambda filed under okhttp's name: its branches 2 and 3, the ones
// called, are kotlinx-serialization's `{ types[0].classifier }` in its parametrized serializer caches.
package okhttp3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class Handshake$Companion$$ExternalSyntheticLambda0 implements Function0<KClassifier> {
    private final List<KType> types;

    public Handshake$Companion$$ExternalSyntheticLambda0(List<KType> types, int kind) {
        this.types = types;
    }

    @Override
    public KClassifier invoke() {
        return types.get(0).getClassifier();
    }
}
