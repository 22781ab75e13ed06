// Stand-in for Prebid Mobile's AdMob rewarded delegate: not served; puts the bid's id into the
// AdMob request's extras.
package org.prebid.mobile.admob;

import android.os.Bundle;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.HashMap;

public class AdMobMediationRewardedUtils implements PrebidMediationDelegate {
    private final Bundle extras;

    public AdMobMediationRewardedUtils(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setResponseToLocalExtras(BidResponse response) {
        extras.putString("PrebidRewardedAdapterExtraId", response.getId());
    }

    @Override
    public void handleKeywordsUpdate(HashMap<String, String> keywords) {
    }
}
