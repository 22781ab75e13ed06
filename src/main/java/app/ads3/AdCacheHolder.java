package app.ads3;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import model.ShowRecord;

import app.ads.SkipConfigLoader;

public abstract class AdCacheHolder {
    /**
     * Computed once on first access and then shared; SynchronizedLazyImpl locks during
     * initialization.
     */
    public static final Lazy<HashMap<String, CopyOnWriteArrayList<Pair<String, ShowRecord>>>> lazyValue = LazyKt.lazy(new SkipConfigLoader(17));

    /** Keeps a config that reached its cap on this unit; AdConfigTask.saveSkipConfig saves the list. */
    public static void removeOutOfTimes(String adUnit, String configId, ShowRecord record) {
        lazyValue.getValue().computeIfAbsent(adUnit, key -> new CopyOnWriteArrayList<>()).add(new Pair<>(configId, record));
    }
}
