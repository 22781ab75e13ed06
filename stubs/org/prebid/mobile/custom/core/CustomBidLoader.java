// Stand-in for the Prebid fork's bid loader: not served. A load (c) fetches the bid the run or test
// gives (PrebidMobile.fetch) and hands it, or an error when there is none, to its listener.
// Automatic refresh is off in the app's units, so nothing schedules one.
package org.prebid.mobile.custom.core;

import ads.BannerRefreshListener;

import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.listeners.BidRequesterListener;
import org.prebid.mobile.rendering.networking.modelcontrollers.BidRequester;
import org.prebid.mobile.rendering.utils.helpers.RefreshTimerTask;

public class CustomBidLoader {
    public AdUnitConfiguration a;
    public BidRequester b = new BidRequester();
    public BidRequesterListener d;
    public BannerRefreshListener e;
    public final RefreshTimerTask g = new RefreshTimerTask();

    public CustomBidLoader(AdUnitConfiguration config, BidRequesterListener listener) {
        a = config;
        d = listener;
    }

    public void a() {
    }

    public void c() {
        BidResponse[] got = new BidResponse[1];
        PrebidMobile.fetch(bid -> got[0] = bid, () -> {
            if (d == null) return;
            if (got[0] != null) d.onFetchCompleted(got[0]);
            else d.onError(new AdException(AdException.INTERNAL_ERROR, "No bids"));
        });
    }

    public void d() {
    }
}
