// Stand-in for TradPlus's global context holder: not served; called members only.
package com.tp.adx.sdk.common;

import android.app.Activity;
import android.content.Context;

public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();
    public Context context;
    public Activity activity;

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
