package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members merged classes call. */
public class h2 {
    public static void $r8$lambda$qOgAe5z4mTHJhGNuaL0_lgHcZVM(h2 self, Context context, ViewGroup container, AppLovinFullscreenAdViewObserver observer, long time) {
    }

    public static void $r8$lambda$SQ1XGRqvJSbNRsuGOCUCn0lgpZY(h2 self, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
