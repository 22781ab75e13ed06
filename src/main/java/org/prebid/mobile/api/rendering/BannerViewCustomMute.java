/*
 * A FrameLayout banner that fetches a bid for its ad unit and passes the winning bid to its banner
 * event handler. It then shows either the ad server's view or a Prebid DisplayView built from that
 * bid. initialize wires the config, the handler's listener and a MuteBidLoader, whose results
 * arrive in bidRequesterListener, which calls requestAdWithBid. The handler answers through
 * bannerEventListener, which stores adServerView or checks the bid and then reports readiness to
 * bannerListener. No ad view is added as a child until onAttachedToWindow picks one from
 * adServerView and bidResponse, and display events return through MuteDisplayViewListener into
 * displayViewListener.
 */
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BannerRefreshListener;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.api.data.AdFormat;
import org.prebid.mobile.api.data.VideoPlacementType;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.pluginrenderer.PluginEventListener;
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRegister;
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRenderer;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.custom.core.CustomBidLoader;
import org.prebid.mobile.eventhandlers.GamBannerEventHandler;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.interfaces.BannerEventHandler;
import org.prebid.mobile.rendering.bidding.interfaces.StandaloneBannerEventHandler;
import org.prebid.mobile.rendering.bidding.listeners.BannerEventListener;
import org.prebid.mobile.rendering.bidding.listeners.BidRequesterListener;
import org.prebid.mobile.rendering.bidding.listeners.DisplayVideoListener;
import org.prebid.mobile.rendering.bidding.listeners.DisplayViewListener;
import org.prebid.mobile.rendering.models.AdPosition;
import org.prebid.mobile.rendering.models.PlacementType;
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;
import org.prebid.mobile.rendering.networking.WinNotifier;
import org.prebid.mobile.rendering.utils.broadcast.ScreenStateReceiver;
import org.prebid.mobile.rendering.utils.helpers.Dips;
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker;
import org.prebid.mobile.rendering.views.webview.mraid.Views;

public class BannerViewCustomMute extends FrameLayout {

    /**
     * Copied into adUnitConfig.configId by initialize, so it must be assigned before initialize
     * runs.
     */
    public final String configId;
    /**
     * Shared request settings: the setters write sizes, format, refresh delay, position and
     * placement here, and both the loader and each DisplayView receive this same object.
     */
    public final AdUnitConfiguration adUnitConfig = new AdUnitConfiguration();
    public final ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();
    public CustomBidLoader bidLoader;
    /**
     * Latest fetched response, or null after a fetch error; onAttachedToWindow and
     * bannerEventListener both read its winning bid.
     */
    public BidResponse bidResponse;
    public DisplayView displayView;
    /**
     * Response already loaded into displayView, compared by reference on attach so that
     * re-attaching with the same response does not load the creative a second time.
     */
    private BidResponse displayedResponse;
    /**
     * View handed over by the event handler when the ad server wins; when set, it takes priority
     * over the Prebid creative in onAttachedToWindow.
     */
    public View adServerView = null;
    public boolean adFailed;
    /**
     * True from fetch completion until the event handler answers through bannerEventListener.
     */
    public boolean awaitingBid;
    public BannerEventHandler eventHandler;
    public OnPaidEventListener paidEventListener;
    public BannerViewCustomMuteListener bannerListener;

    /**
     * The handler is assigned before initialize because initialize registers bannerEventListener
     * on it and reads its size array.
     */
    public BannerViewCustomMute(
            @NonNull Context context,
            @NonNull String configId,
            @NonNull GamBannerEventHandler eventHandler
    ) {
        super(context);
        this.eventHandler = eventHandler;
        this.configId = configId;

        initialize();
    }

    /**
     * Uses a standalone handler; the given size is added before initialize, which then adds the
     * handler's own sizes to the same set.
     */
    public BannerViewCustomMute(
            @NonNull Context context,
            @NonNull String configId,
            @NonNull AdSize size
    ) {
        super(context);
        eventHandler = new StandaloneBannerEventHandler();
        this.configId = configId;
        adUnitConfig.adSizes.add(size);

        initialize();
    }

    public final void initialize() {
        String host = PrebidMobile.host.url;
        // The SDK is initialized only when a host URL is configured; an empty host skips it.
        if (!host.isEmpty()) {
            PrebidMobile.initializeSdk(getContext(), host, null);
        }

        adUnitConfig.configId = configId;
        // Refresh starts at 0 ms; setAutoRefreshDelay can change it later.
        adUnitConfig.setAutoRefreshDelay(0);

        eventHandler.setBannerEventListener(bannerEventListener);

        adUnitConfig.setAdFormat(AdFormat.BANNER);
        AdSize[] adSizes = eventHandler.getAdSizeArray();
        adUnitConfig.adSizes.addAll(Arrays.asList(adSizes));

        // Fetch results from this loader arrive in bidRequesterListener.
        bidLoader = new MuteBidLoader(adUnitConfig, bidRequesterListener);

        VisibilityTrackerOption visibilityTrackerOption = new VisibilityTrackerOption();
        VisibilityChecker visibilityChecker = new VisibilityChecker(visibilityTrackerOption);

        // Visibility callback of the bid loader, bound to this view and its checker
        bidLoader.e = new BannerRefreshListener(this, visibilityChecker);

        // Registered here and unregistered only in destroy.
        screenStateReceiver.register(getContext());
    }

    public void setBannerListener(BannerViewCustomMuteListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setPaidEventListener(OnPaidEventListener paidEventListener) {
        this.paidEventListener = paidEventListener;
    }

    public void setBannerVideoListener(BannerVideoCustomMuteListener listener) {
    }

    /**
     * Only replaces the field: bannerEventListener registration and the size lookup happen in
     * initialize, so a handler set here gets neither.
     */
    public void setEventHandler(@NonNull BannerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public final void setBidResponse(@Nullable BidResponse bidResponse) {
        this.bidResponse = bidResponse;
    }

    public BidResponse getBidResponse() {
        return bidResponse;
    }

    /**
     * Sets the delay in milliseconds between automated ad requests.
     *
     * @param interval the interval in milliseconds
     */
    public void setAutoRefreshDelay(@IntRange(from = 0) int interval) {
        // The value is stored only when BANNER is among the formats and the interval is
        // non-negative; otherwise a message is logged and the old delay stays.
        if (!adUnitConfig.adFormats.contains(AdFormat.BANNER)) {
            LogUtil.print(4, "BannerViewCustomMute", "Autorefresh is available only for Banner ad type");
        } else if (interval < 0) {
            LogUtil.error("BannerViewCustomMute", "setRefreshIntervalInSec: Failed. Refresh interval must be >= 0");
        } else {
            adUnitConfig.setAutoRefreshDelay(interval);
        }
    }

    public int getAutoRefreshDelayInMs() {
        return adUnitConfig.autoRefreshDelayInMillis;
    }

    /**
     * Sets the position of the ad.
     *
     * @param value position of the ad
     */
    public void setAdPosition(@Nullable AdPosition value) {
        // A null position is ignored, keeping the previous one.
        if (value == null) {
            return;
        }
        adUnitConfig.adPosition = value;
    }

    /**
     * Sets the ORTB API options for imp object
     */
    public void setImpOrtbConfig(@Nullable String impORTBConfig) {
        adUnitConfig.impOrtbConfig = impORTBConfig;
    }

    @Nullable
    public String getImpOrtbConfig() {
        return adUnitConfig.impOrtbConfig;
    }

    public void setPbAdSlot(@Nullable String pbAdSlot) {
        adUnitConfig.pbAdSlot = pbAdSlot;
    }

    @Nullable
    public String getPbAdSlot() {
        return adUnitConfig.pbAdSlot;
    }

    /**
     * Returns the current position of the ad
     *
     * @return current position of the ad
     */
    @NonNull
    public AdPosition getAdPosition() {
        return adUnitConfig.adPosition;
    }

    /**
     * Switches the unit to VAST, forces muted playback and maps the placement by its numeric
     * value; a null argument or a value no PlacementType matches leaves UNDEFINED.
     */
    public void setVideoPlacementType(VideoPlacementType placementType) {
        VideoPlacementType value = placementType;
        adUnitConfig.setAdFormat(AdFormat.VAST);
        LogUtil.print(3, "PrebidMobile", "setVideoPlacementType");
        adUnitConfig.isMuted = true;
        PlacementType type = PlacementType.UNDEFINED;

        if (value != null) {
            PlacementType[] types = PlacementType.values();
            for (final PlacementType t : types) {
                if (t.value == value.value) {
                    type = t;
                    break;
                }
            }
        }
        adUnitConfig.placementType = type;
    }

    @Nullable
    public VideoPlacementType getVideoPlacementType() {
        // Reverse of setVideoPlacementType, matching by numeric value; a null placement becomes
        // -1, and null is returned when no VideoPlacementType has the value.
        PlacementType value = adUnitConfig.placementType;
        int v = value != null ? value.value : -1;

        VideoPlacementType[] types = VideoPlacementType.values();

        for (final VideoPlacementType type : types) {
            if (type.value == v) {
                return type;
            }
        }

        return null;
    }

    /**
     * @return ad sizes of this ad unit.
     */
    @NonNull
    public Set<AdSize> getAdditionalSizes() {
        return adUnitConfig.adSizes;
    }

    @Override
    public final void onAttachedToWindow() {
        // On each attach, a stored adServerView wins; otherwise a DisplayView is built from the
        // winning bid, and with neither nothing is added.
        super.onAttachedToWindow();

        // If we have a ready adServerView
        if (adServerView != null) {
            // Forward paid events of a GAM ad view
            if (adServerView instanceof AdManagerAdView) {
                ((AdManagerAdView) adServerView).setOnPaidEventListener(paidEventListener);
            }

            // The paid listener above is reapplied on every attach, so one set after the ad server
            // win still takes effect.
            displayAdServerView();
        } else if (bidResponse != null && bidResponse.getWinningBid() != null) {
            // No AdManagerAdView was received yet, trying to create and display an ad
            // view with the prebid renderer

            if (indexOfChild(displayView) != -1) {
                // The same response is already showing, so the existing view is kept and nothing
                // is reloaded.
                if (displayedResponse == bidResponse) {
                    return;
                }
                // The old view's config and listeners are cleared so a replaced view no longer
                // calls back into this banner.
                displayView.adUnitConfiguration = null;
                displayView.displayViewListener = null;
                displayView.displayVideoListener = null;
                displayView = null;
            }

            removeAllViews();

            Context context = getContext();
            // MuteDisplayViewListener ignores onAdLoaded because readiness was already reported
            // through onPrebidSdkWin.
            DisplayViewListener displayListener = new MuteDisplayViewListener(this);
            BidResponse response = bidResponse;

            DisplayView view = new DisplayView(context);
            view.adUnitConfiguration = adUnitConfig;
            view.displayViewListener = displayListener;
            view.displayVideoListener = displayVideoListener;
            WinNotifier notifier = new WinNotifier();
            // The creative loads only inside the callback that runs after the win notification.
            notifier.notifyWin(response, () -> view.loadCreative(response));
            displayView = view;
            // Remembered for the same-response check on the next attach.
            displayedResponse = response;

            String rendererName = null;

            Bid winnerBid = getWinnerBid();
            if (winnerBid != null) {
                // Taken from the winning bid's prebid meta; stays null when there is no winning
                // bid.
                rendererName = winnerBid.getPrebid().meta.get("rendererName");
            }

            // This compares the renderer name by its text.
            if ("PrebidRenderer".equals(rendererName)) {
                // For PrebidRenderer the view gets the bid's width and height converted from dips
                // to pixels; any other renderer name makes the view fill the banner.
                Pair<Integer, Integer> widthAndHeight;
                Bid sizeBid = bidResponse.getWinningBid();
                if (sizeBid == null) {
                    widthAndHeight = new Pair<>(0, 0);
                } else {
                    widthAndHeight = new Pair<>(
                            Dips.dipsToIntPixels(sizeBid.width, getContext()),
                            Dips.dipsToIntPixels(sizeBid.height, getContext())
                    );
                }

                addView(displayView, widthAndHeight.first, widthAndHeight.second);
            } else {
                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                );
                addView(displayView, layoutParams);
            }
        }
    }

    /**
     * Replaces all children with adServerView. The view is first detached from any earlier parent,
     * because Android's addView throws when the child already has one. A null view marks the
     * banner as failed and reports an INTERNAL_ERROR.
     */
    private void displayAdServerView() {
        View adServerViewToAdd = adServerView;

        removeAllViews();

        if (adServerViewToAdd != null) {
            Views.removeFromParent(adServerViewToAdd);
            addView(adServerViewToAdd);
        } else {
            AdException error = new AdException(
                    AdException.INTERNAL_ERROR,
                    "Failed to displayAdServerView. Provided view is null"
            );
            adFailed = true;
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdFailed(error);
            }
        }
    }

    /** Releases the ad server handler, the loader's listener and the screen receiver, as Prebid's BannerView does. */
    public void destroy() {
        eventHandler.destroy();
        bidLoader.d = null;
        screenStateReceiver.unregister();
    }

    /**
     * Returns null when there is no response or the response has no winner.
     */
    public final Bid getWinnerBid() {
        Bid winnerBid = null;
        BidResponse response = bidResponse;
        if (response != null) {
            winnerBid = response.getWinningBid();
        }
        return winnerBid;
    }

    /**
     * Bridges display events to bannerListener, and each callback is dropped while no listener is
     * set; onAdLoaded is also called directly from onPrebidSdkWin.
     */
    public final DisplayViewListener displayViewListener = new DisplayViewListener() {
        @Override
        public void onAdLoaded() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdViewReady(BannerViewCustomMute.this);
            }
        }

        @Override
        public void onAdDisplayed() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                // The impression is tracked through the event handler, not bannerListener, and
                // this runs only while a banner listener is set.
                eventHandler.trackImpression();
            }
        }

        @Override
        public void onAdFailed(AdException exception) {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdFailed(exception);
            }
        }

        @Override
        public void onAdClicked() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    };

    public final DisplayVideoListener displayVideoListener = new DisplayVideoListener() {
    };

    public BidRequesterListener bidRequesterListener = new BidRequesterListener() {
        @Override
        public void onFetchCompleted(@Nullable BidResponse response) {
            // The response is stored first because getWinnerBid reads it; a null winner is passed
            // to the handler as is.
            setBidResponse(response);
            awaitingBid = true;
            eventHandler.requestAdWithBid(getWinnerBid());
        }

        @Override
        public void onError(@NonNull AdException exception) {
            // The old response is cleared and the handler is asked for an ad with no bid, so the
            // ad server can still fill the slot.
            setBidResponse(null);
            eventHandler.requestAdWithBid(null);
        }
    };

    public final BannerEventListener bannerEventListener = new BannerEventListener() {
        @Override
        public void onAdServerWin(@NonNull View view) {
            awaitingBid = false;
            // Kept until the next attach, when onAttachedToWindow shows it ahead of any Prebid
            // creative.
            adServerView = view;
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdViewReady(BannerViewCustomMute.this);
            }
        }

        @Override
        public void onPrebidSdkWin() {
            awaitingBid = false;
            // Without a winning bid there is nothing to render, so the banner is marked failed and
            // an INTERNAL_ERROR is reported.
            if (bidResponse == null || bidResponse.getWinningBid() == null) {
                String errorMessage = "WinnerBid is null when executing onPrebidSdkWin.";
                AdException error = new AdException(AdException.INTERNAL_ERROR, errorMessage);
                adFailed = true;
                BannerViewCustomMuteListener listener = bannerListener;
                if (listener != null) {
                    listener.onAdFailed(error);
                }
                return;
            }

            // Reports readiness only; the DisplayView itself is created later in
            // onAttachedToWindow.
            displayViewListener.onAdLoaded();
        }

        @Override
        public void onAdFailed(@NonNull AdException exception) {
            awaitingBid = false;
            // An ad server failure falls back to the Prebid path when a winning bid exists;
            // otherwise the failure is passed on to bannerListener.
            if (bidResponse == null || bidResponse.getWinningBid() == null) {
                adFailed = true;
                BannerViewCustomMuteListener listener = bannerListener;
                if (listener != null) {
                    listener.onAdFailed(exception);
                }
            } else {
                onPrebidSdkWin();
            }
        }

        @Override
        public void onAdClosed() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdClicked() {
            BannerViewCustomMuteListener listener = bannerListener;
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    };

    /**
     * Looks up the listener's renderer name in the shared plugin register and attaches the
     * listener under this unit's fingerprint; an unknown name is only logged.
     */
    public void setPluginEventListener(@Nullable PluginEventListener pluginEventListener) {
        PrebidMobilePluginRegister prebidMobilePluginRegister =
                PrebidMobilePluginRegister.instance;
        String pluginName = adUnitConfig.fingerprint;
        HashMap plugins = prebidMobilePluginRegister.plugins;

        if (plugins.containsKey(pluginEventListener.getPluginRendererName())) {
            PrebidMobilePluginRenderer prebidMobilePluginRenderer =
                    (PrebidMobilePluginRenderer) plugins.get(pluginEventListener.getPluginRendererName());
            prebidMobilePluginRenderer.setPluginEventListener(pluginName, pluginEventListener);
            return;
        }

        LogUtil.print(3, "PrebidMobilePluginRegister",
                "Skipping PluginEventListener with name" + pluginEventListener.getPluginRendererName()
                        + ", such key does not exist");
    }
}
