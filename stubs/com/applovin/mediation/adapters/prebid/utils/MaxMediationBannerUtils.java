// Stand-in for Prebid's MAX adapter side of a banner ad: not served. The bid reaches MAX through the
// ad's local extras, where MAX's Prebid network finds it (see ServedAd); keywords go along.
package com.applovin.mediation.adapters.prebid.utils;

import com.applovin.impl.mediation.ServedAd;
import com.applovin.mediation.ads.MaxAdView;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.HashMap;

public class MaxMediationBannerUtils implements PrebidMediationDelegate {
    private final MaxAdView adView;

    public MaxMediationBannerUtils(MaxAdView adView) {
        this.adView = adView;
    }

    @Override
    public void setResponseToLocalExtras(BidResponse response) {
        if (adView != null) adView.setLocalExtraParameter(ServedAd.PREBID_RESPONSE_KEY, response.getId());
    }

    @Override
    public void handleKeywordsUpdate(HashMap<String, String> keywords) {
        if (adView != null) adView.setLocalExtraParameter("PrebidMaxMediationAdapterExtraKeywordsId", keywords);
    }
}
