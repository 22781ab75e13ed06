// Stand-in for the Prebid fork's native ad unit: not served. It collects the requested assets and
// hands a fetched bid to the ad's bidder; the winning bid's native markup is cached under its
// hb_cache_id_local key, which it keeps (b).
package org.prebid.mobile;

import app.prebid.PrebidBidder;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomNativeAdUnit extends AdUnit {
    private final PrebidBidder bidder;
    public final List<NativeAsset> assets = new ArrayList<>();
    public BidResponse bidResponse;
    public String b;

    public CustomNativeAdUnit(String configId, PrebidBidder bidder) {
        super(configId);
        this.bidder = bidder;
    }

    public void addAsset(NativeAsset asset) {
        assets.add(asset);
    }

    @Override
    protected void onBid(BidResponse bid) {
        bidResponse = bid;
        if (bid != null) bidder.setBidResponse(bid);
        if (bid != null && bid.getWinningBid() != null) {
            b = bid.getWinningBid().getPrebid().getTargeting().get("hb_cache_id_local");
            if (b != null) PrebidNativeAd.cache.put(b, bid.getWinningBid().getAdm());
        }
    }

    public void destroy() {
    }
}
