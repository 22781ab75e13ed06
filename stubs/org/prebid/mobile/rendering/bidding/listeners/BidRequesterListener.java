// Stand-in for Prebid Mobile's bid requester listener: not served.
package org.prebid.mobile.rendering.bidding.listeners;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public interface BidRequesterListener {
    void onFetchCompleted(BidResponse response);

    void onError(AdException exception);
}
