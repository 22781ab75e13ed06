package app.ads3;

import kotlin.SynchronizedLazyImpl;

import app.ads.d$$ExternalSyntheticLambda0;

public abstract class AdCacheHolder {
    /**
     * Computed once on first access and then shared; SynchronizedLazyImpl locks during
     * initialization.
     */
    public static final SynchronizedLazyImpl lazyValue = new SynchronizedLazyImpl(new d$$ExternalSyntheticLambda0(17));
}
