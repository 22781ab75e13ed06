// Stand-in for Prebid's MAX adapter side of a rewarded ad: not served. The bid reaches MAX through the
// ad's local extras, where MAX's Prebid network finds it (see ServedAd); keywords go along.
package com.applovin.mediation.adapters.prebid.utils;

import com.applovin.impl.mediation.ServedAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.HashMap;

public class MaxMediationRewardedUtils implements PrebidMediationDelegate {
    private final MaxRewardedAd rewardedAd;

    public MaxMediationRewardedUtils(MaxRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void setResponseToLocalExtras(BidResponse response) {
        if (rewardedAd != null) rewardedAd.setLocalExtraParameter(ServedAd.PREBID_RESPONSE_KEY, response.getId());
    }

    @Override
    public void handleKeywordsUpdate(HashMap<String, String> keywords) {
        if (rewardedAd != null) rewardedAd.setLocalExtraParameter("PrebidMaxMediationAdapterExtraKeywordsId", keywords);
    }
}
