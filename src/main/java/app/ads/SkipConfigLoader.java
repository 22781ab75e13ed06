package app.ads;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import model.ShowRecord;

/** Lazy loader of the saved skip configuration; kind 17, the one called, reads it. */
public final class SkipConfigLoader implements Function0<HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>>> {
    public final int kind;

    public SkipConfigLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>> invoke() {
        // Every call rereads the preferences and builds a new map; kind plays no part in the
        // result.
        return SkipConfigKt.loadSkipConfig();
    }
}
