/*
 * Receives a batch's result: whether every request succeeded, and the message still reachable.
 */
package com.tp.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public interface CompletionCallback {
    void onComplete(boolean allOk, InnerSendEventMessage message);
}
