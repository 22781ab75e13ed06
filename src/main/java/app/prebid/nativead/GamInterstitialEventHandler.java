/*
 * Interstitial GAM event handler that copies each event into the host's lazily created
 * InterstitialState before passing it to the parent's handler. On LOADED it first records the bid
 * response read from the host's ad unit, or null when there is no ad unit.
 */
package app.prebid.nativead;

import android.app.Activity;
import android.content.Context;

import kotlin.Lazy;

import org.prebid.mobile.api.eventhandlers.CustomGamInterstitialEventHandler;
import org.prebid.mobile.api.rendering.CustomBaseInterstitialAdUnit;
import org.prebid.mobile.eventhandlers.AdEvent;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class GamInterstitialEventHandler extends CustomGamInterstitialEventHandler {

    public final PrebidInterstitialAd host;

    public GamInterstitialEventHandler(
            Context context,
            String gamAdUnitId,
            PrebidInterstitialAd host
    ) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        super((Activity) context, gamAdUnitId);

        this.host = host;
    }

    @Override
    public final void a(AdEvent event) {
        PrebidInterstitialAd host = this.host;
        Lazy stateHolder = host.partnerConfig;
        if (event == AdEvent.LOADED) {
            InterstitialState state = (InterstitialState) stateHolder.getValue();
            CustomBaseInterstitialAdUnit adUnit = host.interstitialAdUnit;
            BidResponse bidResponse = adUnit != null ? adUnit.d : null;
            state.updateBidResponse(bidResponse);
        }

        ((InterstitialState) stateHolder.getValue()).updateStatus(event);

        super.a(event);
    }
}
