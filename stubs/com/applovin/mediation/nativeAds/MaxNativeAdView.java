// Stand-in for MAX's native ad view: not served; it inflates the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    // An obfuscated member of MAX's view that a merged class calls: the native ad's click, with no
    // server to report it to.
    public static void $r8$lambda$Y_M0Ue_AoVGLgO8GZnRGmVS_YL0(MaxNativeAd ad, View view) {
    }
}
