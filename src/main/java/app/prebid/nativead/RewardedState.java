/*
 * Prebid bidder state for rewarded ads; GamRewardedEventHandler casts the lazy value to this
 * distinct type.
 */
package app.prebid.nativead;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.models.PrebidConfig;

public final class RewardedState extends PrebidBidder {

    public RewardedState(String insideId, PrebidConfig prebidConfig) {
        super(insideId, prebidConfig);
    }
}
