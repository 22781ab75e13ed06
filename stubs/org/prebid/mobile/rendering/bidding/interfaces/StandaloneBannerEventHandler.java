// Stand-in for Prebid Mobile's banner handler without an ad server: Prebid always renders the bid.
package org.prebid.mobile.rendering.bidding.interfaces;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.listeners.BannerEventListener;

public class StandaloneBannerEventHandler implements BannerEventHandler {
    private BannerEventListener listener;

    public AdSize[] getAdSizeArray() {
        return new AdSize[0];
    }

    public void setBannerEventListener(BannerEventListener listener) {
        this.listener = listener;
    }

    public void requestAdWithBid(Bid bid) {
        listener.onPrebidSdkWin();
    }

    public void trackImpression() {
    }

    public void destroy() {
    }
}
