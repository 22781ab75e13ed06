// Stand-in for the Prebid fork's native ad unit: not served. It collects the requested assets and
// hands a fetched bid to the ad's bidder.
package org.prebid.mobile;

import app.prebid.PrebidBidder;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomNativeAdUnit extends AdUnit {
    private final PrebidBidder bidder;
    public final List<NativeAsset> assets = new ArrayList<>();

    public CustomNativeAdUnit(String configId, PrebidBidder bidder) {
        super(configId);
        this.bidder = bidder;
    }

    public void addAsset(NativeAsset asset) {
        assets.add(asset);
    }

    @Override
    protected void onBid(BidResponse bid) {
        if (bid != null) bidder.setBidResponse(bid);
    }
}
