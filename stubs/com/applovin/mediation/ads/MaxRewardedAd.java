// Stand-in for MAX's rewarded ad: not served (see MaxFullscreenAdImpl); its listener hears the
// reward when the ad is closed.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public class MaxRewardedAd extends MaxFullscreenAdImpl {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    /**
     * Returns a new ad on every call, unlike MAX, which hands back one shared ad per ad-unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }
}
