/*
 * A CustomBidLoader built from the banner's unit configuration and its bid requester listener,
 * with a() overridden by an empty body; BannerViewCustomMute creates it in initialize.
 */
package org.prebid.mobile.api.rendering;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.custom.core.CustomBidLoader;
import org.prebid.mobile.rendering.bidding.listeners.BidRequesterListener;

class MuteBidLoader extends CustomBidLoader {

    public MuteBidLoader(
            AdUnitConfiguration adUnitConfig,
            BidRequesterListener bidRequesterListener
    ) {
        super(adUnitConfig, bidRequesterListener);
    }

    // Intentionally does nothing for this loader
    @Override
    public final void a() {
    }
}
