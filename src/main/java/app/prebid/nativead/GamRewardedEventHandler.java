/*
 * Follows the same flow for rewarded ads. Each event updates the host's lazily created
 * RewardedState, and on LOADED the bid response is read from the rewarded ad unit (null if that
 * unit is unset). Only after that does the event reach the parent handler.
 */
package app.prebid.nativead;

import android.app.Activity;
import android.content.Context;

import kotlin.Lazy;

import org.prebid.mobile.api.eventhandlers.CustomGamRewardedEventHandler;
import org.prebid.mobile.api.rendering.CustomBaseInterstitialAdUnit;
import org.prebid.mobile.eventhandlers.AdEvent;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class GamRewardedEventHandler extends CustomGamRewardedEventHandler {

    public final PrebidRewardedAd host;

    public GamRewardedEventHandler(
            Context context,
            PrebidRewardedAd host,
            String gamAdUnitId
    ) {
        // Passing a Context that is not an Activity makes this cast throw ClassCastException.
        super((Activity) context, gamAdUnitId);

        this.host = host;
    }

    @Override
    public final void a(AdEvent adEvent) {
        PrebidRewardedAd host = this.host;
        Lazy stateHolder = host.lazyConfigHolder;
        if (adEvent == AdEvent.LOADED) {
            RewardedState state = (RewardedState) stateHolder.getValue();
            CustomBaseInterstitialAdUnit rewardedAdUnit = host.rewardedAdUnit;
            BidResponse bidResponse = rewardedAdUnit != null ? rewardedAdUnit.d : null;
            state.updateBidResponse(bidResponse);
        }

        ((RewardedState) stateHolder.getValue()).updateStatus(adEvent);

        // The parent is called after the state update, so the state already reflects each event
        // when the parent acts on it.
        super.a(adEvent);
    }
}
