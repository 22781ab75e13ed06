// Stand-in for the Prebid fork's rewarded ad unit: not served (see CustomBaseInterstitialAdUnit); a
// closed ad gives the reward the run or test sets in PrebidMobile.reward (none: no reward).
package org.prebid.mobile.api.rendering;

import android.content.Context;

import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.rendering.bidding.interfaces.RewardedEventHandler;
import org.prebid.mobile.rendering.interstitial.rewarded.Reward;

public class CustomRewardedAdUnit extends CustomBaseInterstitialAdUnit {
    public CustomRewardedAdUnit(Context context, String configId, RewardedEventHandler handler) {
        super(context, configId, handler);
    }

    @Override
    protected Reward reward() {
        return PrebidMobile.reward;
    }
}
