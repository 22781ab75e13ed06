package ads;

import android.os.Bundle;

import app.ads.callbacks.AdmobInterstitialAd;

import io.weldero.mobile.core.utils.LogUtils;

import app.prebid.PrebidBidder;

import org.prebid.mobile.admob.AdMobMediationInterstitialUtils;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class AdMobInterstitialBidUtils extends AdMobMediationInterstitialUtils {
    public final AdmobInterstitialAd owner;

    /**
     * Unlike the banner and rewarded variants, keyword updates are left to the superclass.
     */
    // The super class keeps its bundle private, so this one keeps it too.
    private final Bundle extras;

    public AdMobInterstitialBidUtils(Bundle bundle, AdmobInterstitialAd owner) {
        super(bundle);
        this.extras = bundle;
        this.owner = owner;
    }

    @Override // org.prebid.mobile.admob.AdMobMediationInterstitialUtils, org.prebid.mobile.admob.AdMobMediationUtils
    public final void setResponseToLocalExtras(BidResponse bidResponse) {
        PrebidBidder prebidBidder = this.owner.getPartnerInfo();
        // Throws NullPointerException when the owner has no partnerInfo, before the bid is stored.
        prebidBidder.getClass();
        LogUtils.INSTANCE.d("updateBidResponse");
        prebidBidder.setBidResponse(bidResponse);
        String bidId = bidResponse.getId();
        // The interstitial adapter reads the bid id under this key, which is distinct from the
        // banner and rewarded keys.
        this.extras.putString("PrebidInterstitialAdapterExtraId", bidId);
    }
}
