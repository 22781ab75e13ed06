/*
 * Rewarded ad for the MAX network that loads through the shared SDK initializer and shows through
 * MaxRewardedAd, optionally with Prebid bidding. loadAndShow reports an already loaded ad, shows
 * it at once when forced, or starts SDK initialization with an InitLoader callback. show checks
 * permission and readiness before calling showAd. destroy releases the MaxRewardedAd and clears
 * the reference, so any later show call ends in callWhenError.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.prebid.PrebidBidder;

import ads2.AdServer;

import io.weldero.mobile.core.base.AdRequest;
import io.weldero.mobile.core.base.BaseInterstitialAd;
import io.weldero.mobile.core.base.BaseReward;
import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.models.ErrorCode;
import io.weldero.mobile.core.models.NetType;
import io.weldero.mobile.core.models.PrebidConfig;

import app.ads3.AdRequestUtils;
import app.ads3.AdSdkInitializer;

public final class AppLovinRewardedAd extends BaseReward {
    public boolean isLoading;
    public MaxRewardedAd rewardedAd;
    public final PrebidConfig prebidConfig;
    public final PrebidBidder bidHelper;

    public AppLovinRewardedAd(String adId, String appId,
                              String buldPath, long timeAdClicked,
                              long timeStartInApp, long timeReloadFail,
                              PrebidConfig prebidConfig) {
        super(adId, appId, buldPath, timeAdClicked, timeStartInApp, timeReloadFail);
        this.prebidConfig = prebidConfig;
        // The bidder shares this ad's id and the Prebid config; getPartnerId reads its bid seat,
        // and PrebidRewardedAdapter stores bid responses on it.
        bidHelper = new PrebidBidder(adId, this.prebidConfig);
    }

    @Override
    public final void loadAndShow(boolean force, final AdRequest adRequest) {
        Context activity = adRequest.getContext();
        final AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();


        // When checkIndexShow() fails, nothing loads and the request goes to
        // updateWhenAdRejectFrequency instead.
        if (checkIndexShow()) {
            if (isReady()) {
                // A forced call signals onLoaded and then shows the ready ad straight away.
                if (force) {
                    if (adLoaderListener != null) {
                        adLoaderListener.onLoaded();
                    }
                    show(adRequest);
                    return;
                }
                // Unforced, a ready ad loaded less than getTimeDelay() ago counts as loaded; an
                // older one yields LOADED_ERROR and is not reloaded.
                if (wasLoadTimeLess(getTimeDelay())) {
                    if (adLoaderListener != null) {
                        adLoaderListener.onLoaded();
                    }
                    return;
                }
                callWhenError(adLoaderListener, ErrorCode.LOADED_ERROR);
                return;
            } else {
                if (activity instanceof Activity) {
                    // Loading needs an Activity. InitLoader receives it together with this ad, the
                    // request and the force flag, and serves as the initialization callback.
                    AdSdkInitializer.initialize(activity, NetType.MAX, getAppKeyId(), new InitLoader((Activity) activity, this, adRequest, force));
                } else {
                    callWhenError(adLoaderListener, ErrorCode.LOADED_ERROR);
                }
                return;
            }
        }
        updateWhenAdRejectFrequency(adRequest, false);


    }

    @Override
    public final boolean isAllowShow() {
        if (isPrebid()) {
            // With Prebid, showing is allowed only when checkIndexShow passes, the shared
            // BaseInterstitialAd.isAdShowed flag is false, and the load is under one hour old;
            // otherwise isLoaded and the base rules decide.
            if (checkIndexShow() && !BaseInterstitialAd.isAdShowed && wasLoadTimeLessThanNHoursAgo(1)) {
                return true;
            }
        } else {
            if (isLoaded() && super.isAllowShow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void show(AdRequest adRequest) {
        final Context activity = adRequest.getContext();
        this.setAdShowedListener(adRequest.getAdShowedListener());

        // All three checks must pass, and even then a null rewardedAd still reports SHOW_ERROR.
        if (isAllowShow() && isReady() && activity instanceof Activity) {
            if (rewardedAd != null) {
                rewardedAd.showAd();
            } else {
                callWhenError(this.getAdShowedListener(), ErrorCode.SHOW_ERROR);
            }

        } else {
            // A refused show is reported as REJECT_BY_FREQUENCY only when checkIndexShow() fails,
            // otherwise as SHOW_ERROR.
            if (checkIndexShow()) {
                callWhenError(this.getAdShowedListener(), ErrorCode.SHOW_ERROR);
            } else {
                callWhenError(this.getAdShowedListener(), ErrorCode.REJECT_BY_FREQUENCY);
            }
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        rewardedAd = null;
    }

    @Override
    public final boolean isPrebid() {
        // Prebid applies only with a non-null config whose method is AdServer.MAX.
        return prebidConfig != null && AdServer.MAX == prebidConfig.getPrebidMethod();
    }

    @Override
    public final String getCurrentClassFullName() {
        // Returns an MD5 of a fixed label, so every instance returns the same value.
        return AdRequestUtils.md5("MAXReward");
    }

    @Override
    public final String getPartnerId() {
        return bidHelper.getBidSeat();
    }
}
