// Stand-in for Prebid Mobile's reward manager: not served.
package org.prebid.mobile.api.rendering;

public class RewardManager {
    public Object rewardedExt;
}
