/*
 * Prebid bidder state for interstitials; it adds nothing to PrebidBidder except its own distinct
 * type.
 */
package app.prebid.nativead;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.models.PrebidConfig;

public final class InterstitialState extends PrebidBidder {

    public InterstitialState(String insideId, PrebidConfig prebidConfig) {
        super(insideId, prebidConfig);
    }
}
