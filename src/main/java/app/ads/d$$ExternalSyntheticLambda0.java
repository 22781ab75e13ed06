package app.ads;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import model.ShowRecord;

/** The shrinker's lambda class under this name; kind 17, the one called, reads the saved skip configuration. */
public final class d$$ExternalSyntheticLambda0 implements Function0<HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>>> {
    public final int kind;

    public d$$ExternalSyntheticLambda0(int kind) {
        this.kind = kind;
    }

    @Override
    public HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>> invoke() {
        return SyntheticLambda0Kt.loadSkipConfig();
    }
}
