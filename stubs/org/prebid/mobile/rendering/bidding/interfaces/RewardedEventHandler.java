// Stand-in for Prebid Mobile's rewarded event handler: not served.
package org.prebid.mobile.rendering.bidding.interfaces;

public interface RewardedEventHandler extends InterstitialEventHandler {
}
