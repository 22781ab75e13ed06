/*
 * Sends click event "6250" when click tracking ends: status 1 if every request succeeded, else 2.
 */
package com.tp.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class ClickCallback implements CompletionCallback {

    @Override
    public void onComplete(boolean allOk, InnerSendEventMessage message) {
        message.sendThirdClickStart("6250", allOk ? 1 : 2);
    }
}
