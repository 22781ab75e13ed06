/*
 * Show and readiness rules for rewarded ads, using a one-hour limit on load age like
 * interstitials. Showing is blocked while the shared interstitial flag is set. After each show, an
 * AppDeActiveCallback for this ad is registered once with WeldeRoAd.
 */
package io.weldero.mobile.core.base;

import androidx.annotation.Keep;

import io.weldero.mobile.core.api.WeldeRoAd;
import io.weldero.mobile.core.interfaces.AppDeActiveListener;

import lifecycle.AppDeActiveCallback;

@Keep
public abstract class BaseReward extends FrequencyLimitedAd {

    public BaseReward(String id, String adCode, String appKeyId, long timeDelay, long timeout, long maxShow) {
        super(id, adCode, appKeyId, timeDelay, timeout, maxShow);
    }

    @Override
    public boolean isAllowShow() {
        // Reads the shared interstitial flag but never sets it, so a rewarded show does not block
        // the other ad types.
        return checkIndexShow()
                && !BaseInterstitialAd.isAdShowed
                && wasLoadTimeLess(getTimeDelay())
                && wasLoadTimeLessThanNHoursAgo(1);
    }

    @Override
    public boolean isReady() {
        // Same three readiness checks as interstitials in a different order; all of them must
        // pass.
        return isLoaded()
                && wasLoadTimeLessThanNHoursAgo(1)
                && wasLoadTimeLess(getTimeDelay());
    }

    @Override
    public void updateWhenAdShowed(AdRequest adRequest) {
        super.updateWhenAdShowed(adRequest);
        AppDeActiveCallback appDeActiveCallback = new AppDeActiveCallback(this, adRequest, 2);
        setAppDeActiveListener(appDeActiveCallback);
        AppDeActiveListener appDeActiveListener = getAppDeActiveListener();
        if (appDeActiveListener != null) {
            WeldeRoAd scopeHolder = WeldeRoAd.INSTANCE;
            // Added only when it is not already present, so repeated shows do not stack duplicate
            // listeners.
            if (!(scopeHolder.appDeActiveListeners.contains(appDeActiveListener))) {
                scopeHolder.appDeActiveListeners.add(appDeActiveListener);
            }
        }
    }

}
