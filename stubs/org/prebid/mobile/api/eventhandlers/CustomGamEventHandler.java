// Stand-in for the Prebid fork's Google Ad Manager full-screen handlers: not served. GAM's stand-in:
// with a Prebid bid, Prebid's creative wins (GAM's app event); without one GAM fills with its own
// ad. Each event goes through a(AdEvent) to the ad unit that asked.
package org.prebid.mobile.api.eventhandlers;

import android.app.Activity;

import org.prebid.mobile.eventhandlers.AdEvent;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;

import java.util.function.Consumer;

public abstract class CustomGamEventHandler {
    public Consumer<AdEvent> unit;

    protected CustomGamEventHandler(Activity activity, String gamAdUnitId) {
    }

    public void requestAdWithBid(Bid bid) {
        a(bid != null ? AdEvent.APP_EVENT_RECEIVED : AdEvent.LOADED);
    }

    public void a(AdEvent event) {
        if (unit != null) unit.accept(event);
    }

    public void destroy() {
    }
}
