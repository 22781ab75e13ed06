// Stand-in for Prebid Mobile's AdMob banner delegate: not served; puts the bid's id into the
// AdMob request's extras for the Prebid banner adapter.
package org.prebid.mobile.admob;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.HashMap;

public class AdMobMediationBannerUtils implements PrebidMediationDelegate {
    private final Bundle extras;

    public AdMobMediationBannerUtils(Bundle extras, AdView adView) {
        this.extras = extras;
    }

    @Override
    public void setResponseToLocalExtras(BidResponse response) {
        extras.putString("PrebidBannerAdapterExtraId", response.getId());
    }

    @Override
    public void handleKeywordsUpdate(HashMap<String, String> keywords) {
    }
}
