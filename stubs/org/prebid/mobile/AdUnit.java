// Stand-in for Prebid Mobile's original-API ad unit: not served. A fetch puts the given bid's
// targeting keys into the ad server's request object (a Bundle here) and completes (see
// PrebidMobile.fetch).
package org.prebid.mobile;

import android.os.Bundle;

import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

import java.util.Map;

public abstract class AdUnit {
    protected final String configId;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public void fetchDemand(Object adObject, OnCompleteListener listener) {
        BidResponse[] got = new BidResponse[1];
        PrebidMobile.fetch(bid -> {
            got[0] = bid;
            onBid(bid);
            if (bid != null && adObject instanceof Bundle && bid.getWinningBid() != null) {
                for (Map.Entry<String, String> e : bid.getWinningBid().getPrebid().getTargeting().entrySet())
                    ((Bundle) adObject).putString(e.getKey(), e.getValue());
            }
        }, () -> listener.onComplete(got[0] != null ? ResultCode.SUCCESS : ResultCode.NO_BIDS));
    }

    protected void onBid(BidResponse bid) {
    }

    public void stopAutoRefresh() {
    }
}
