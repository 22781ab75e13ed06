package org.prebid.mobile.api.rendering;

import androidx.annotation.NonNull;

import org.prebid.mobile.api.exceptions.AdException;

/**
 * A listener that allows an application to register for ad events.
 */
public interface BannerViewCustomMuteListener {

    /**
     * Invoked when an ad is loaded and ready to be shown
     *
     * @param bannerView a {@link BannerViewCustomMute} object used for loading the ad
     */
    void onAdViewReady(@NonNull BannerViewCustomMute bannerView);

    /**
     * Invoked when an ad fails to load
     *
     * @param exception details invalid request, was no fill, or other errors
     */
    void onAdFailed(@NonNull AdException exception);

    /**
     * Invoked when an ad is clicked
     */
    void onAdClicked();

    /**
     * Invoked when an ad is closed
     */
    void onAdClosed();

}
