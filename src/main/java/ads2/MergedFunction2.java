/*
 * Each instance keeps the kind it was built with, and invoke casts its two arguments to the types
 * that kind expects and returns a boxed value or Unit. The cases fall into groups: starting an ad
 * load on a BaseAd, reading a character at an index, small boolean and counter steps, fold steps
 * over CoroutineContext elements, and building kotlinx serializers for a class from type-argument
 * serializers. Any kind without its own case, negatives included, loads the ad without showing it.
 * Passing arguments of the wrong type for the chosen kind fails with ClassCastException.
 */
package ads2;

import com.tp.ads.PrivateMembers;
import io.ktor.http.HttpMethod;
import io.weldero.mobile.core.base.AdRequest;
import io.weldero.mobile.core.base.BaseAd;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.ThreadLocalElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import okhttp3.Handshake$Companion$$ExternalSyntheticLambda0;

// Several two-argument functions in one class; kind selects which one runs.
public final class MergedFunction2 implements Function2 {
    /**
     * Fixed at construction; the same instance always runs the same case.
     */
    public final int kind;

    public MergedFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Loads and shows the ad for the request, then returns Unit.
            case 0:
                ((BaseAd) first).loadAndShow((AdRequest) second);
                return Unit.INSTANCE;
            // Takes the character at the given index of the pair's first string; an index outside
            // the string throws.
            case 1:
                return Character.valueOf(((String) ((Pair) first).getFirst()).charAt(((Integer) second).intValue()));
            // Ignores both arguments.
            case 2:
                return Boolean.FALSE;
            // True only for the plain space character, not for tabs or other whitespace.
            case 3:
                return Boolean.valueOf(((Character) first).charValue() == ' ');
            case 4:
                return Character.valueOf(((CharSequence) first).charAt(((Integer) second).intValue()));
            case 5:
                return Character.valueOf(((HttpMethod) first).getValue().charAt(((Integer) second).intValue()));
            // Joins element texts with ", ", starting from an empty accumulator: empty plus A
            // gives "A", then adding B gives "A, B".
            case 6: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 7: {
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext folded = element;
                CoroutineContext left = acc.minusKey(element.getKey());
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return folded;
                }
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) left.get(ContinuationInterceptor.Key);
                return continuationInterceptor == null ? new CombinedContext(left, (CoroutineContext.Element) folded) : left.minusKey(ContinuationInterceptor.Key) == EmptyCoroutineContext.INSTANCE ? new CombinedContext(folded, (CoroutineContext.Element) continuationInterceptor) : new CombinedContext(new CombinedContext(left.minusKey(ContinuationInterceptor.Key), (CoroutineContext.Element) folded), (CoroutineContext.Element) continuationInterceptor);
            }
            // Returns the first argument unchanged and ignores the second.
            case 8: {
                boolean value = ((Boolean) first).booleanValue();
                return Boolean.valueOf(value);
            }
            case 9:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 10:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 11:
                return Boolean.valueOf(Intrinsics.areEqual(first, second));
            case 12:
                // Counts calls: each step adds one to the accumulator and ignores the element.
                return Integer.valueOf(((Integer) first).intValue() + 1);
            // Counts ThreadLocalElement entries: a single one is returned as itself, and from the
            // second on the count is an Integer. Example: start 0, first match returns that
            // element, second match finds no Integer, takes 1 and returns 2. Other elements pass
            // the accumulator through.
            case 13: {
                Object zero = (Object) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (element instanceof ThreadLocalElement) {
                    int oldState = zero instanceof Integer ? ((Integer) zero).intValue() : 1;
                    return oldState == 0 ? element : Integer.valueOf(oldState + 1);
                }
                return zero;
            }
            // Keeps the first ThreadLocalElement met; once one is held, later elements are
            // ignored.
            case 14: {
                ThreadLocalElement threadLocalElement = (ThreadLocalElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                if (threadLocalElement == null) {
                    threadLocalElement = element instanceof ThreadLocalElement ? (ThreadLocalElement) element : null;
                }
                return threadLocalElement;
            }
            case 15: {
                // kotlinx-coroutines keeps ThreadState package-private: its fields are reached through reflection.
                Object state = first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Switches the thread to the element's value and stores the previous value and the
                // element at the same slot i, then advances i, so values and elements stay
                // index-aligned for the later restore.
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) element;
                    Object oldValue = threadElement.updateThreadContext((CoroutineContext) PrivateMembers.get(state, "context"));
                    Object[] values = (Object[]) PrivateMembers.get(state, "values");
                    int i = (Integer) PrivateMembers.get(state, "i");
                    values[i] = oldValue;
                    Object[] elements = (Object[]) PrivateMembers.get(state, "elements");
                    PrivateMembers.set(state, "i", i + 1);
                    elements[i] = threadElement;
                }
                return state;
            }
            // Resolves serializers for the type arguments against an empty module, then a
            // parameterized serializer for the class, which may be null.
            case 16: {
                KClass kClass = (KClass) first;
                List typeArgumentsSerializers = (List) second;
                List incopatibleArgs = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), typeArgumentsSerializers, true);
                // Throws NullPointerException if no argument serializers were returned.
                Intrinsics.checkNotNull(incopatibleArgs);
                return SerializersKt.parametrizedSerializerOrNull(kClass, incopatibleArgs, new Handshake$Companion$$ExternalSyntheticLambda0(typeArgumentsSerializers, 2));
            }
            // Same lookup as the previous case, but a found serializer is wrapped to also accept
            // null, and a missing one returns null.
            case 17: {
                KClass kClass = (KClass) first;
                List typeArgumentsSerializers = (List) second;
                List incopatibleArgs = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), typeArgumentsSerializers, true);
                Intrinsics.checkNotNull(incopatibleArgs);
                KSerializer maxResultSerializer = SerializersKt.parametrizedSerializerOrNull(kClass, incopatibleArgs, new Handshake$Companion$$ExternalSyntheticLambda0(typeArgumentsSerializers, 3));
                if (maxResultSerializer != null) {
                    return BuiltinSerializersKt.getNullable(maxResultSerializer);
                }
                return null;
            }
            // Loads the ad without showing it.
            default:
                ((BaseAd) first).load((AdRequest) second);
                return Unit.INSTANCE;
        }
    }
}
