package ads;

import android.os.Bundle;

import app.ads.callbacks.AppLovinInterstitialAd;

import io.weldero.mobile.core.utils.LogUtils;

import app.prebid.PrebidBidder;

import org.prebid.mobile.admob.AdMobMediationInterstitialUtils;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class AdMobInterstitialBidUtils extends AdMobMediationInterstitialUtils {
    public final AppLovinInterstitialAd owner;

    /**
     * Unlike the banner and rewarded variants, keyword updates are left to the superclass.
     */
    public AdMobInterstitialBidUtils(Bundle bundle, AppLovinInterstitialAd appLovinInterstitialAd) {
        super(bundle);
        this.owner = appLovinInterstitialAd;
    }

    @Override // org.prebid.mobile.admob.AdMobMediationInterstitialUtils, org.prebid.mobile.admob.AdMobMediationUtils
    public final void setResponseToLocalExtras(BidResponse bidResponse) {
        PrebidBidder prebidBidder = this.owner.partnerInfo;
        // Throws NullPointerException when the owner has no partnerInfo, before the bid is stored.
        prebidBidder.getClass();
        LogUtils.INSTANCE.d("updateBidResponse");
        prebidBidder.bidResponse = bidResponse;
        String str = bidResponse.id;
        // The interstitial adapter reads the bid id under this key, which is distinct from the
        // banner and rewarded keys.
        this.extras.putString("PrebidInterstitialAdapterExtraId", str);
    }
}
