/*
 * Load callback for one AdMob rewarded request. On either outcome it stores the result on the
 * manager and moves the manager's Prebid bidder to a matching status. It then hands the request
 * back to the manager, and on success also passes autoShow along.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.base.AdRequest;

import kotlin.text.StringsKt;

import org.prebid.mobile.eventhandlers.AdEvent;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AdmobRewardedAd manager;
    public final AdRequest request;
    public final boolean autoShow;

    public RewardedAdLoadListener(AdmobRewardedAd manager, AdRequest request, boolean autoShow) {
        super();
        this.manager = manager;
        this.request = request;
        this.autoShow = autoShow;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdmobRewardedAd localManager = this.manager;
        // Clears any earlier ad, so a failed load leaves the manager without one.
        localManager.setRewardedAd(null);
        localManager.getBidder().updateStatus(AdEvent.FAILED);
        localManager.updateWhenAdLoadFailed(this.request);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdmobRewardedAd localManager = this.manager;
        localManager.setRewardedAd(rewardedAd);

        PrebidBidder bidder = localManager.getBidder();
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        String mediationAdapterClassName;
        // The ad served through the Prebid rewarded adapter counts as an app event
        if (responseInfo != null && (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) != null
                && StringsKt.contains(mediationAdapterClassName, "CustomPrebidRewardedAdapter", false)) {
            bidder.updateStatus(AdEvent.APP_EVENT_RECEIVED);
        } else {
            bidder.updateStatus(AdEvent.LOADED);
        }

        // Load-time checking is turned off for managers marked as Prebid.
        boolean isCheckLoadTime = !localManager.isPrebid();

        // Attached before the manager is notified, so the listener is already in place when
        // updateWhenAdLoaded runs.
        rewardedAd.setOnPaidEventListener(new PaidEventRewardListener(localManager));

        localManager.updateWhenAdLoaded(autoShow, this.request, isCheckLoadTime);
    }
}
