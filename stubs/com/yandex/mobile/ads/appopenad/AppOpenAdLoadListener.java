package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.AdRequestError;

// Stand-in for Yandex Mobile Ads' app-open load listener (not served).
public interface AppOpenAdLoadListener {
    void onAdLoaded(AppOpenAd appOpenAd);

    void onAdFailedToLoad(AdRequestError error);
}
