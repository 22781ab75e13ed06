/*
 * Runnable that fills a progress-tracking URL's macros at run time, with an empty error code
 * becoming "0", and sends it without any batch counter or completion event.
 */
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ProgressTrackTask implements Runnable {

    public final String url;
    public final String assetUri;

    public ProgressTrackTask(String url, String assetUri) {
        this.url = url;
        this.assetUri = assetUri;
    }

    @Override
    public final void run() {
        String destUrl = TrackingNotifier.fillMacros(this.url, "", this.assetUri);
        InnerTrackingManager.getInstance().innerTracking(destUrl, new ProgressTrackListener());
    }
}
