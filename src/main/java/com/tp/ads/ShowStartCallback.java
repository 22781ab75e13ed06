/*
 * Sends show event "6150" when impression tracking ends: status 1 if every request succeeded, else
 * 2.
 */
package com.tp.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class ShowStartCallback implements CompletionCallback {

    @Override
    public final void onComplete(boolean allOk, InnerSendEventMessage message) {
        message.sendThirdShowStart("6150", allOk ? 1 : 2);
    }
}
