/*
 * GAM banner event handler that feeds each event into the Prebid bidder of its ad unit before
 * delegating the event to the parent handler. The kind field decides how adUnit is cast and where
 * the bidder lives. For kind 0 it is a lazily created BannerState; for any other kind it is the
 * bidderHolder of the interstitial banner unit. On LOADED the banner view's bid response is
 * recorded first, and the status is updated after that.
 */
package app.prebid.nativead;

import android.content.Context;

import app.prebid.PrebidBidder;

import io.weldero.mobile.core.base.FrequencyLimitedAd;
import io.weldero.mobile.core.utils.LogUtils;

import kotlin.Lazy;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.rendering.BannerViewCustomMute;
import org.prebid.mobile.eventhandlers.AdEvent;
import org.prebid.mobile.eventhandlers.GamBannerEventHandler;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class BannerEventHandler2 extends GamBannerEventHandler {

    // 0: adUnit is a PrebidBannerAd, otherwise a PrebidInterstitialBannerAd
    public final int kind;
    public final FrequencyLimitedAd adUnit;

    public BannerEventHandler2(
            Context context,
            String adUnitId,
            FrequencyLimitedAd adUnit,
            org.prebid.mobile.AdSize[] adSize,
            int kind
    ) {
        super(context, adUnitId, adSize);
        this.kind = kind;
        this.adUnit = adUnit;
    }

    @Override
    public final void onEvent(AdEvent adEvent) {


        switch (kind) {
            case 0: {
                // If kind does not match the runtime type of adUnit, this cast throws
                // ClassCastException.
                PrebidBannerAd preAdUnit = (PrebidBannerAd) this.adUnit;
                Lazy stateHolder = preAdUnit.lazyConfigHolder;

                LogUtils.INSTANCE.d("adEvent " + adEvent);

                if (adEvent == AdEvent.LOADED) {
                    BannerViewCustomMute bannerView = preAdUnit.bannerView;
                    LogUtils.INSTANCE.d("bidResponse : " + (bannerView != null ? bannerView.getBidResponse() : null));

                    // The first getValue call creates the state through the Lazy, and later calls
                    // return that same instance.
                    BannerState state = (BannerState) stateHolder.getValue();
                    BannerViewCustomMute currentBannerView = preAdUnit.bannerView;
                    // Null when the banner view is not set, and that null is passed on as the bid
                    // response.
                    BidResponse bidResponse = currentBannerView != null ? currentBannerView.getBidResponse() : null;
                    state.updateBidResponse(bidResponse);
                }

                ((BannerState) stateHolder.getValue()).updateStatus(adEvent);

                // Parent handling runs last, after the bidder has already seen the event.
                super.onEvent(adEvent);

                break;
            }

            default: {
                PrebidInterstitialBannerAd preAdUnit = (PrebidInterstitialBannerAd) this.adUnit;
                PrebidBidder bidder = preAdUnit.bidderHolder;

                if (adEvent == AdEvent.LOADED) {
                    BannerViewCustomMute bannerView = preAdUnit.bannerView;
                    BidResponse bidResponse = bannerView != null ? bannerView.getBidResponse() : null;
                    bidder.updateBidResponse(bidResponse);
                }

                bidder.updateStatus(adEvent);

                super.onEvent(adEvent);

                break;
            }
        }
    }
}
