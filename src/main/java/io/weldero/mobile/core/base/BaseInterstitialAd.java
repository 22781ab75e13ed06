/*
 * Show and readiness rules shared by interstitial ads, plus a static flag that other ad types
 * check so they do not show while an interstitial is marked as showing. After a show, the flag is
 * set, the show time is recorded, and an AppDeActiveCallback for this ad is registered once in
 * WeldeRoAd's listener list. A failed load clears the flag.
 */
package io.weldero.mobile.core.base;

import androidx.annotation.Keep;

import io.weldero.mobile.core.api.WeldeRoAd;
import io.weldero.mobile.core.interfaces.AppDeActiveListener;

import lifecycle.AppDeActiveCallback;
import lifecycle.BaseInterstitialAdCompanion;

@Keep
public abstract class BaseInterstitialAd extends FrequencyLimitedAd {

    /**
     * Static, so one flag is shared by every ad in the process; BaseOpenAd and BaseReward also
     * read it in isAllowShow.
     */
    public static boolean isAdShowed;

    /**
     * -1 until the first interstitial is shown; after that, the wall-clock milliseconds of the
     * latest show.
     */
    static long timeShowAd = -1;
    public static final BaseInterstitialAdCompanion Companion = new BaseInterstitialAdCompanion();

    public BaseInterstitialAd(String id, String adCode, String appKeyId, long timeDelay, long timeout, long maxShow) {
        super(id, adCode, appKeyId, timeDelay, timeout, maxShow);
    }

    @Override
    public boolean isAllowShow() {
        // Showing needs all four checks to pass, including no interstitial flagged as showing and
        // a load no older than one hour.
        return checkIndexShow() && !isAdShowed && wasLoadTimeLess(getTimeDelay()) && wasLoadTimeLessThanNHoursAgo(1);
    }

    @Override
    public boolean isReady() {
        return wasLoadTimeLess(getTimeDelay()) && isLoaded() && wasLoadTimeLessThanNHoursAgo(1);
    }

    @Override
    public void updateWhenAdLoadFailed(AdRequest adRequest) {
        // A failed load clears the shared flag, which unblocks the other ad types as well.
        BaseInterstitialAd.isAdShowed = false;
        super.updateWhenAdLoadFailed(adRequest);
    }

    @Override
    public void updateWhenAdShowed(AdRequest adRequest) {
        super.updateWhenAdShowed(adRequest);
        isAdShowed = true;
        // Recorded after the parent update, so timeShowAd reflects the moment this ad was marked
        // as shown.
        timeShowAd = System.currentTimeMillis();
        AppDeActiveCallback appDeActiveCallback = new AppDeActiveCallback(this, adRequest, 0);
        setAppDeActiveListener(appDeActiveCallback);
        AppDeActiveListener appDeActiveListener = getAppDeActiveListener();
        if (appDeActiveListener != null) {
            WeldeRoAd scopeHolder = WeldeRoAd.INSTANCE;
            // The contains check stops the same listener from being added twice; whether a new
            // callback counts as the same depends on AppDeActiveCallback's equals.
            if (!(scopeHolder.appDeActiveListeners.contains(appDeActiveListener))) {
                scopeHolder.appDeActiveListeners.add(appDeActiveListener);
            }
        }
    }

}
