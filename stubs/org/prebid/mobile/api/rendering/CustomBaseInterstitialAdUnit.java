// Stand-in for the Prebid fork's full-screen ad unit: not served. A load (b) fetches the bid the run
// or test gives: with a Google Ad Manager handler GAM answers (see CustomGamEventHandler), else the
// bid is loaded or, with none, the load fails. A show (c) hands a plain creative to the fork's
// full-screen host, InterstitialVideoActivity for a VAST bid and InterstitialAdActivity otherwise,
// through their companion fields; the creative reports display and, when the host closes, the
// reward (rewarded units) and close.
package org.prebid.mobile.api.rendering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.prebid.mobile.api.eventhandlers.CustomGamEventHandler;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.interstitial.CustomInterstitialManager;
import org.prebid.mobile.api.rendering.interstitial.InterstitialAdActivity;
import org.prebid.mobile.api.rendering.interstitial.InterstitialVideoActivity;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.custom.core.CustomBidLoader;
import org.prebid.mobile.eventhandlers.AdEvent;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.display.InterstitialController;
import org.prebid.mobile.rendering.bidding.interfaces.InterstitialEventHandler;
import org.prebid.mobile.rendering.bidding.listeners.BidRequesterListener;
import org.prebid.mobile.rendering.interstitial.rewarded.Reward;
import org.prebid.mobile.rendering.views.interstitial.InterstitialManager;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public abstract class CustomBaseInterstitialAdUnit {
    private final Context context;
    public final AdUnitConfiguration b = new AdUnitConfiguration();
    public CustomBidLoader c;
    public BidResponse d;
    public InterstitialController e;
    public InterstitialEventHandler j;
    public Listener k;

    protected CustomBaseInterstitialAdUnit(Context context, String configId, InterstitialEventHandler handler) {
        this.context = context;
        b.configId = configId;
        j = handler;
        if (handler instanceof CustomGamEventHandler) ((CustomGamEventHandler) handler).unit = this::onAdServerEvent;
        c = new CustomBidLoader(b, new BidRequesterListener() {
            public void onFetchCompleted(BidResponse response) {
                d = response;
                if (j instanceof CustomGamEventHandler) ((CustomGamEventHandler) j).requestAdWithBid(response.getWinningBid());
                else if (k != null) k.onAdLoaded();
            }

            public void onError(AdException exception) {
                d = null;
                if (j instanceof CustomGamEventHandler) ((CustomGamEventHandler) j).requestAdWithBid(null);
                else if (k != null) k.onAdFailed(exception);
            }
        });
    }

    private void onAdServerEvent(AdEvent event) {
        if (k == null) return;
        if (event == AdEvent.FAILED) k.onAdFailed(new AdException(AdException.INTERNAL_ERROR, "GAM failed"));
        else if (event == AdEvent.LOADED || event == AdEvent.APP_EVENT_RECEIVED) k.onAdLoaded();
    }

    public void b() {
        c.c();
    }

    public void c() {
        CustomInterstitialView creative = new CustomInterstitialView(context) {
            private boolean closed;

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (k != null) k.onAdDisplayed();
            }

            @Override
            public void onEvent(EventType type) {
                // The host may send CLOSED more than once.
                if (closed) return;
                closed = true;
                Reward reward = reward();
                if (k != null && reward != null) k.onUserEarnedReward(reward);
                if (k != null) k.onAdClosed();
            }
        };
        Bid bid = d != null ? d.getWinningBid() : null;
        Class<?> host;
        if (bid != null && bid.getAdm() != null && bid.getAdm().trim().startsWith("<VAST")) {
            InterstitialVideoActivity.interstitialView = creative;
            InterstitialVideoActivity.dialogView = creative;
            InterstitialVideoActivity.manager = new InterstitialManager();
            InterstitialVideoActivity.adUnitConfig = b;
            InterstitialVideoActivity.hasEndCard = b.hasEndCard;
            host = InterstitialVideoActivity.class;
        } else {
            InterstitialAdActivity.webView = new WebViewBase(context);
            InterstitialAdActivity.interstitialView = creative;
            InterstitialAdActivity.manager = new CustomInterstitialManager();
            host = InterstitialAdActivity.class;
        }
        Intent intent = new Intent(context, host);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The reward a closed ad gives: none, except on rewarded units. */
    protected Reward reward() {
        return null;
    }

    public void destroy() {
        k = null;
        if (j != null) j.destroy();
    }

    public interface Listener {
        void onAdLoaded();

        void onAdDisplayed();

        void onAdFailed(AdException exception);

        void onAdClicked();

        void onAdClosed();

        void onUserEarnedReward(Reward reward);
    }
}
