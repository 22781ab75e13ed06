// Stand-in for MAX's interstitial ad: not served (see MaxFullscreenAdImpl).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public class MaxInterstitialAd extends MaxFullscreenAdImpl {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }
}
