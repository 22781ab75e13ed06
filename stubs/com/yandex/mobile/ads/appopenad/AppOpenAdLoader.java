package com.yandex.mobile.ads.appopenad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

// Stand-in for Yandex Mobile Ads' app-open loader (not served): with no ad server to ask, every
// request loads an ad without a creative.
public final class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK's network request, this loads synchronously and never fails.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        if (listener != null) {
            listener.onAdLoaded(new AppOpenAd());
        }
    }
}
