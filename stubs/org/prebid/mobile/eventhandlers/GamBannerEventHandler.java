// Stand-in for Prebid's Google Ad Manager banner handler: not served. GAM's stand-in: with a Prebid
// bid, Prebid's creative wins (GAM's app event); without one GAM fills with a plain banner of its own.
package org.prebid.mobile.eventhandlers;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.interfaces.BannerEventHandler;
import org.prebid.mobile.rendering.bidding.listeners.BannerEventListener;

public class GamBannerEventHandler implements BannerEventHandler {
    private final Context context;
    private final AdSize[] sizes;
    private BannerEventListener listener;
    private AdManagerAdView adView;

    public GamBannerEventHandler(Context context, String gamAdUnitId, AdSize... sizes) {
        this.context = context;
        this.sizes = sizes;
    }

    public AdSize[] getAdSizeArray() {
        return sizes;
    }

    public void setBannerEventListener(BannerEventListener listener) {
        this.listener = listener;
    }

    public void requestAdWithBid(Bid bid) {
        if (bid != null) {
            onEvent(AdEvent.APP_EVENT_RECEIVED);
            return;
        }
        adView = new AdManagerAdView(context);
        adView.setBackgroundColor(Color.LTGRAY);
        onEvent(AdEvent.LOADED);
    }

    public void onEvent(AdEvent event) {
        switch (event) {
            case APP_EVENT_RECEIVED: listener.onPrebidSdkWin(); break;
            case LOADED: listener.onAdServerWin(adView); break;
            case FAILED: listener.onAdFailed(new AdException(AdException.INTERNAL_ERROR, "GAM failed")); break;
            case CLOSED: listener.onAdClosed(); break;
            default: break;
        }
    }

    public void trackImpression() {
    }

    /**
     * Does nothing in this stub; Prebid's destroys the GAM ad views it made.
     */
    public void destroy() {
    }
}
