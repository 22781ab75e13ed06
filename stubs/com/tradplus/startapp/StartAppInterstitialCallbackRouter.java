// Stand-in for TradPlus's StartApp callback router: not served; the show listener of each placement.
package com.tradplus.startapp;

import com.tradplus.ads.base.adapter.TPShowAdapterListener;

import java.util.HashMap;

public class StartAppInterstitialCallbackRouter {
    private static final StartAppInterstitialCallbackRouter instance = new StartAppInterstitialCallbackRouter();
    private final HashMap<String, TPShowAdapterListener> showListeners = new HashMap<>();

    public static StartAppInterstitialCallbackRouter getInstance() {
        return instance;
    }

    public TPShowAdapterListener getShowListener(String placementId) {
        return showListeners.get(placementId);
    }
}
