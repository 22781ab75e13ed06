package com.tradplus.ads.mgr.autoload;

// Stand-in for TradPlus's auto-load manager (not served): a singleton.
public class AutoLoadManager {
    private static final AutoLoadManager INSTANCE = new AutoLoadManager();

    public static AutoLoadManager getInstance() {
        return INSTANCE;
    }
}
