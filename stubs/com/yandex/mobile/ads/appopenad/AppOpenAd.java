package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

// Stand-in for Yandex Mobile Ads' app-open ad (not served). It has no creative to display: show
// reports it shown, counts the impression and dismisses it at once.
public final class AppOpenAd {
    private AppOpenAdEventListener listener;

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, no ad appears here: shown, impression and dismissed all fire at once.
     */
    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression(null);
            listener.onAdDismissed();
        }
    }
}
