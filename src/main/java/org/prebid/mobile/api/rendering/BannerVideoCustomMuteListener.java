package org.prebid.mobile.api.rendering;

/**
 * Video event listener for {@link BannerViewCustomMute}.
 */
public interface BannerVideoCustomMuteListener {
}
