// Stand-in for MAX's app-open ad: not served (see MaxFullscreenAdImpl).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public class MaxAppOpenAd extends MaxFullscreenAdImpl {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, context);
    }
}
