/*
 * Folds one impression-tracking request's outcome into its batch's TrackCounter while holding the
 * counter's lock, so concurrent callbacks cannot lose increments; a failure counts only as
 * completed, a success as both completed and successful, then notifyIfDone checks for the end of
 * the batch.
 */
package com.tp.ads;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ImpTrackListener implements InnerTrackingManager.InnerTrackingListener {

    public final ImpTrackTask task;

    public ImpTrackListener(ImpTrackTask task) {
        this.task = task;
    }

    @Override
    public final void onFailed(int reason, String message) {
        TrackCounter counter = task.counter;
        synchronized (counter) {
            counter.completedCount++;
            counter.notifyIfDone();
        }
    }

    @Override
    public final void onSuccess(String url) {
        TrackCounter counter = task.counter;
        synchronized (counter) {
            counter.successCount++;
            counter.completedCount++;
            counter.notifyIfDone();
        }
    }
}
