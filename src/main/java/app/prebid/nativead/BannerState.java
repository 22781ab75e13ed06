/*
 * Prebid bidder state for banners, built from an inside id and a config, with no added behaviour.
 */
package app.prebid.nativead;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.models.PrebidConfig;

public final class BannerState extends PrebidBidder {

    public BannerState(String insideId, PrebidConfig config) {
        super(insideId, config);
    }
}
