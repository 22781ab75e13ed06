/*
 * Runnable that, when it runs, fills an error-tracking URL's macros with the error code and asset
 * URI, then sends it; no counter follows these requests, so their outcome reaches no callback.
 */
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ErrorTrackTask implements Runnable {

    public final String errorCode;
    public final String url;
    public final String assetUri;

    public ErrorTrackTask(String url, String errorCode, String assetUri) {
        this.url = url;
        this.errorCode = errorCode;
        this.assetUri = assetUri;
    }

    @Override
    public final void run() {
        String destUrl = TrackingNotifier.fillMacros(this.url, this.errorCode, this.assetUri);
        InnerTrackingManager.getInstance().innerTracking(destUrl, new ErrorTrackListener());
    }
}
