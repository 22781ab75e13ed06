/*
 * Extends the Prebid AdMob rewarded mediation helper so that a bid response is stored on the
 * owning AdmobRewardedAd's bidder and its id is put into the AdMob extras bundle under the
 * rewarded key. Keyword updates are only logged.
 */
package ads;

import android.os.Bundle;

import io.weldero.mobile.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.prebid.PrebidBidder;

import org.prebid.mobile.admob.AdMobMediationRewardedUtils;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class AdMobRewardedBidUtils extends AdMobMediationRewardedUtils {
    public final AdmobRewardedAd owner;

    // The super class keeps its bundle private, so this one keeps it too.
    private final Bundle extras;

    public AdMobRewardedBidUtils(Bundle bundle, AdmobRewardedAd owner) {
        super(bundle);
        this.extras = bundle;
        this.owner = owner;
    }

    /**
     * An empty map logs once and returns; otherwise each pair is logged. Keys and values are cast
     * to String, so any other type throws ClassCastException.
     */
    @Override // org.prebid.mobile.admob.AdMobMediationUtils
    public final void handleKeywordsUpdate(HashMap hashMap) {
        if (hashMap.isEmpty()) {
            LogUtils.INSTANCE.d("handleKeywordsUpdate: keywords empty or null");
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            LogUtils.INSTANCE.d("handleKeywordsUpdate: key=" + key + ", value=" + value);
        }
    }

    @Override // org.prebid.mobile.admob.AdMobMediationRewardedUtils, org.prebid.mobile.admob.AdMobMediationUtils
    public final void setResponseToLocalExtras(BidResponse bidResponse) {
        PrebidBidder prebidBidder = this.owner.getBidder();
        // Throws NullPointerException when the owner returns no bidder, before the response or its
        // id is stored.
        prebidBidder.getClass();
        LogUtils.INSTANCE.d("updateBidResponse");
        prebidBidder.setBidResponse(bidResponse);
        String bidId = bidResponse.getId();
        // This is the bundle the super class was built with, so the id travels with the AdMob
        // request extras.
        this.extras.putString("PrebidRewardedAdapterExtraId", bidId);
    }
}
