/*
 * Forwards display, failure, click and close events from a DisplayView to the owning banner's
 * displayViewListener. onAdLoaded is left empty, so loading a creative on attach does not fire
 * onAdViewReady again after onPrebidSdkWin has already reported readiness.
 */
package org.prebid.mobile.api.rendering;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.bidding.listeners.DisplayViewListener;

class MuteDisplayViewListener implements DisplayViewListener {

    public final BannerViewCustomMute bannerView;

    public MuteDisplayViewListener(BannerViewCustomMute bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDisplayed() {
        bannerView.displayViewListener.onAdDisplayed();
    }

    @Override
    public void onAdFailed(AdException exception) {
        bannerView.displayViewListener.onAdFailed(exception);
    }

    @Override
    public void onAdClicked() {
        bannerView.displayViewListener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        bannerView.displayViewListener.onAdClosed();
    }
}
