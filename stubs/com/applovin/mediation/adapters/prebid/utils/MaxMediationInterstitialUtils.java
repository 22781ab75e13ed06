// Stand-in for Prebid's MAX adapter side of a interstitial ad: not served. The bid reaches MAX through the
// ad's local extras, where MAX's Prebid network finds it (see ServedAd); keywords go along.
package com.applovin.mediation.adapters.prebid.utils;

import com.applovin.impl.mediation.ServedAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.HashMap;

public class MaxMediationInterstitialUtils implements PrebidMediationDelegate {
    private final MaxInterstitialAd interstitialAd;

    public MaxMediationInterstitialUtils(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void setResponseToLocalExtras(BidResponse response) {
        if (interstitialAd != null) interstitialAd.setLocalExtraParameter(ServedAd.PREBID_RESPONSE_KEY, response.getId());
    }

    @Override
    public void handleKeywordsUpdate(HashMap<String, String> keywords) {
        if (interstitialAd != null) interstitialAd.setLocalExtraParameter("PrebidMaxMediationAdapterExtraKeywordsId", keywords);
    }
}
