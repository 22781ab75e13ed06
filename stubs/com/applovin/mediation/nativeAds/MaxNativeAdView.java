// Stand-in for AppLovin MAX's native ad view: not served; called members only.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** The view's click on its ad's options; this stand-in has no ad to report it to. */
    public static void $r8$lambda$Y_M0Ue_AoVGLgO8GZnRGmVS_YL0(MaxNativeAd ad, View view) {
    }
}
