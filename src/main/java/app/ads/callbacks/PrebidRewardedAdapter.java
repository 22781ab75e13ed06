/*
 * Prebid rewarded mediation helper for a MaxRewardedAd that logs each keyword update. It hands
 * every bid response to the owning AppLovinRewardedAd's bidHelper, the same bidder whose bid seat
 * that ad reports as its partner id.
 */
package app.ads.callbacks;

import com.applovin.mediation.adapters.prebid.utils.MaxMediationRewardedUtils;
import com.applovin.mediation.ads.MaxRewardedAd;

import io.weldero.mobile.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class PrebidRewardedAdapter extends MaxMediationRewardedUtils {
    public final AppLovinRewardedAd holder;

    public PrebidRewardedAdapter(AppLovinRewardedAd holder, MaxRewardedAd maxRewardedAd) {
        super(maxRewardedAd);
        this.holder = holder;
    }

    @Override
    public final void handleKeywordsUpdate(HashMap<String, String> keywords) {
        super.handleKeywordsUpdate(keywords);

        // Logging here changes nothing, since the superclass has already received the map.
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
        LogUtils.INSTANCE.d("updateBidResponse");
        // Stored on the bidder before the superclass call, so the bidder has it while the
        // superclass runs.
        holder.bidHelper.setBidResponse(bidResponse);
        super.setResponseToLocalExtras(bidResponse);
    }
}
