// Stand-in for Prebid Mobile's banner event handler: not served.
package org.prebid.mobile.rendering.bidding.interfaces;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.listeners.BannerEventListener;

public interface BannerEventHandler {
    AdSize[] getAdSizeArray();

    void setBannerEventListener(BannerEventListener listener);

    void requestAdWithBid(Bid bid);

    void trackImpression();

    void destroy();
}
