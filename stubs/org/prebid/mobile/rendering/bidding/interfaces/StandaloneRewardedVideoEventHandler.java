// Stand-in for Prebid Mobile's rewarded handler without an ad server: not served.
package org.prebid.mobile.rendering.bidding.interfaces;

public class StandaloneRewardedVideoEventHandler implements RewardedEventHandler {
    public void destroy() {
    }
}
