package com.tradplus.ads.base;

import android.app.Activity;

// Stand-in for TradPlus's global holder (not served): the host sets the Activity that ads show in.
public final class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    public Activity activity;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }
}
