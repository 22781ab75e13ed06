/*
 * Runnable that sends its URL as given, with no macro filling because trackClicks fills it
 * beforehand, and reports the outcome to the batch counter through a ClickTrackListener.
 */
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ClickTrackTask implements Runnable {

    public final TrackCounter counter;
    public final String url;

    public ClickTrackTask(String url, TrackCounter counter) {
        this.url = url;
        this.counter = counter;
    }

    @Override
    public final void run() {
        InnerTrackingManager.getInstance().innerTracking(this.url, new ClickTrackListener(this));
    }
}
