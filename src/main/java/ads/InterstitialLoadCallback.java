/*
 * Load callback for one AdMob interstitial request made for an AdmobInterstitialAd. A failure
 * clears the stored ad, marks the Prebid bidder FAILED and reports the failed request. A success
 * stores the ad, marks the bidder as a Prebid win or a plain load depending on the serving
 * adapter, attaches a paid-event listener and reports the load.
 */
package ads;

import app.ads.callbacks.AdmobInterstitialAd;
import app.prebid.PrebidBidder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.weldero.mobile.core.base.AdRequest;
import io.weldero.mobile.core.utils.LogUtils;

import kotlin.text.StringsKt;

import org.prebid.mobile.eventhandlers.AdEvent;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final boolean notifyOnLoad;
    public final AdRequest request;
    public final AdmobInterstitialAd owner;

    public InterstitialLoadCallback(AdmobInterstitialAd admobInterstitialAd, boolean notifyOnLoad, AdRequest adRequest) {
        this.owner = admobInterstitialAd;
        this.notifyOnLoad = notifyOnLoad;
        this.request = adRequest;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the error's response info before the super call and before any state change.
        LogUtils.INSTANCE.d("loadAdError " + loadAdError.getResponseInfo());
        super.onAdFailedToLoad(loadAdError);
        AdmobInterstitialAd admobInterstitialAd = this.owner;
        // Cleared before the failure is reported, so the owner holds no ad while
        // updateWhenAdLoadFailed runs.
        admobInterstitialAd.setAdObject(null);
        admobInterstitialAd.getPartnerInfo().updateStatus(AdEvent.FAILED);
        admobInterstitialAd.updateWhenAdLoadFailed(this.request);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdmobInterstitialAd admobInterstitialAd = this.owner;
        admobInterstitialAd.setAdObject(interstitialAd);
        PrebidBidder prebidBidder = admobInterstitialAd.getPartnerInfo();
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        // Only an adapter class name containing CustomPrebidInterstitialAdapter, matched
        // case-sensitively, counts as a Prebid win. A null ResponseInfo or a null class name falls
        // through to LOADED.
        if (mediationAdapterClassName != null && StringsKt.contains(mediationAdapterClassName, "CustomPrebidInterstitialAdapter", false)) {
            prebidBidder.updateStatus(AdEvent.APP_EVENT_RECEIVED);
        } else {
            prebidBidder.updateStatus(AdEvent.LOADED);
        }
        interstitialAd.setOnPaidEventListener(new AdPaidEventListener(admobInterstitialAd, 24));
        // The third argument is the negation of isPrebid: false for a Prebid-driven owner and true
        // otherwise.
        admobInterstitialAd.updateWhenAdLoaded(this.notifyOnLoad, this.request, !admobInterstitialAd.isPrebid());
    }
}
