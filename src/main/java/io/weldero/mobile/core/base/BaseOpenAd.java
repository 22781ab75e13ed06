/*
 * Show and readiness rules for app-open ads. They match the interstitial rules, except that a load
 * stays usable for up to four hours instead of one. Showing is blocked while the shared
 * interstitial flag is set. After each show, an AppDeActiveCallback for this ad is registered once
 * with WeldeRoAd.
 */
package io.weldero.mobile.core.base;

import androidx.annotation.Keep;

import io.weldero.mobile.core.api.WeldeRoAd;
import io.weldero.mobile.core.interfaces.AppDeActiveListener;

import lifecycle.AppDeActiveCallback;

@Keep
public abstract class BaseOpenAd extends FrequencyLimitedAd {

    public BaseOpenAd(String id, String adCode, String appKeyId, long timeDelay, long timeout, long maxShow) {
        super(id, adCode, appKeyId, timeDelay, timeout, maxShow);
    }

    @Override
    public boolean isAllowShow() {
        // Only reads BaseInterstitialAd.isAdShowed; an app-open show never sets that flag, so it
        // does not block other ads.
        return checkIndexShow()
                && !BaseInterstitialAd.isAdShowed
                && wasLoadTimeLess(getTimeDelay())
                && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public boolean isReady() {
        // All three checks must pass; a load older than four hours makes the ad not ready even
        // when it is loaded.
        return isLoaded()
                && wasLoadTimeLess(getTimeDelay())
                && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void updateWhenAdShowed(AdRequest adRequest) {
        super.updateWhenAdShowed(adRequest);
        // The callback is built for this ad and request, so WeldeRoAd can reach both when it
        // notifies its listeners.
        AppDeActiveCallback appDeActiveCallback = new AppDeActiveCallback(this, adRequest, 1);
        setAppDeActiveListener(appDeActiveCallback);
        AppDeActiveListener appDeActiveListener = getAppDeActiveListener();
        if (appDeActiveListener != null) {
            WeldeRoAd scopeHolder = WeldeRoAd.INSTANCE;
            if (!(scopeHolder.appDeActiveListeners.contains(appDeActiveListener))) {
                scopeHolder.appDeActiveListeners.add(appDeActiveListener);
            }
        }
    }

}
