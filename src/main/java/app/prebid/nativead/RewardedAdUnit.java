/*
 * Rewarded Prebid ad unit that forwards its context, placeholder id and any RewardedEventHandler
 * unchanged to the parent constructor.
 */
package app.prebid.nativead;

import android.content.Context;

import org.prebid.mobile.api.rendering.CustomRewardedAdUnit;
import org.prebid.mobile.rendering.bidding.interfaces.RewardedEventHandler;

public final class RewardedAdUnit extends CustomRewardedAdUnit {

    public RewardedAdUnit(
            Context context,
            String adPlaceholder,
            RewardedEventHandler eventHandler
    ) {
        super(context, adPlaceholder, eventHandler);
    }
}
