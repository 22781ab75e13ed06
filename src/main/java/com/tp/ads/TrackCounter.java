/*
 * Tallies one batch of tracking requests and, once the completed count reaches the total, tells
 * the batch's callback whether every request succeeded; the listeners update the counts while
 * holding its lock.
 */
package com.tp.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

import java.lang.ref.WeakReference;

public final class TrackCounter {

    public final Object target;
    public int completedCount;
    public Object callback;
    public int totalCount; //数了几个
    public int successCount; //成功几个

    public TrackCounter(int totalCount, InnerSendEventMessage objectRef, CompletionCallback callback) {
        this.totalCount = totalCount;
        // Held weakly, so if the message is collected before the batch ends, the callback is
        // skipped.
        this.target = new WeakReference<>(objectRef);
        this.callback = callback;
    }

    // Reports the result once every tracking request has finished and the message is still alive
    public synchronized void notifyIfDone() {
        // Example: with 3 requests of which 2 succeed, the third completion passes false.
        if (totalCount == completedCount && this.target != null && ((WeakReference<?>) this.target).get() != null) {
            ((CompletionCallback) this.callback).onComplete(this.successCount == completedCount, ((WeakReference<InnerSendEventMessage>) this.target).get());
        }
    }
}
