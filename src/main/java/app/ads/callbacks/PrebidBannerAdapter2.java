/*
 * Prebid banner mediation helper for a MAX banner view that logs keyword updates and copies each
 * bid response onto the owning ad's bidder before passing it to the superclass. The kind field
 * decides which ad class baseAd is cast to. It must match the object passed in, or the cast fails.
 */
package app.ads.callbacks;

import com.applovin.mediation.adapters.prebid.utils.MaxMediationBannerUtils;
import com.applovin.mediation.ads.MaxAdView;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.base.FrequencyLimitedAd;
import io.weldero.mobile.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class PrebidBannerAdapter2 extends MaxMediationBannerUtils{
    // 0 when baseAd is an AppLovinBannerAd, any other value when it is an AppLovinInterstitialBannerAd
    public final int kind;
    public final FrequencyLimitedAd baseAd;

    public PrebidBannerAdapter2(FrequencyLimitedAd baseAd, MaxAdView maxAdView, int kind) {
        super(maxAdView);
        this.kind = kind;
        this.baseAd = baseAd;
    }
    @Override
    public final void handleKeywordsUpdate(HashMap<String, String> keywords) {
        super.handleKeywordsUpdate(keywords);

        // Each keyword pair is logged at debug level; a null or empty map produces a single debug
        // line instead.
        if (keywords != null && !keywords.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = keywords.entrySet();

            for (Map.Entry<String, String> entry : entrySet) {
                String key = entry.getKey();
                String value = entry.getValue();

                LogUtils.INSTANCE.d("handleKeywordsUpdate: key=" + key + ", value=" + value);
            }
        } else {
            LogUtils.INSTANCE.d("handleKeywordsUpdate: keywords empty or null");
        }
    }

    @Override
    public final void setResponseToLocalExtras(BidResponse bidResponse) {
        PrebidBidder bidHelper;
        // Both branches end at a PrebidBidder, read through getBidderInfo or getPartnerInfo
        // depending on the ad class.
        if (kind == 0) {
            bidHelper = ((AppLovinBannerAd) baseAd).getBidderInfo();
        } else {
            bidHelper = ((AppLovinInterstitialBannerAd) baseAd).getPartnerInfo();
        }
        LogUtils.INSTANCE.d("updateBidResponse");
        // The bidder gets the response before the superclass call, so it already holds it while
        // the superclass runs.
        bidHelper.setBidResponse(bidResponse);
        super.setResponseToLocalExtras(bidResponse);
    }
}
