/*
 * Runnable that fills an impression URL's macros at run time, sends it, and reports the outcome to
 * the batch's shared TrackCounter via an ImpTrackListener.
 */
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ImpTrackTask implements Runnable {

    public final TrackCounter counter;
    public final String url;
    public final String assetUri;

    public ImpTrackTask(String url, String assetUri, TrackCounter counter) {
        this.url = url;
        this.assetUri = assetUri;
        this.counter = counter;
    }

    @Override
    public final void run() {
        // An empty error code makes fillMacros put "0" in [ERRORCODE].
        String destUrl = TrackingNotifier.fillMacros(this.url, "", assetUri);
        InnerTrackingManager.getInstance().innerTracking(destUrl, new ImpTrackListener(this));
    }
}
