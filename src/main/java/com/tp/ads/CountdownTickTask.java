/*
 * Drives a countdown panel's seconds label and countdown value, with the panel's paused flag
 * deciding whether a tick counts.
 */
package com.tp.ads;

import android.view.View;

import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.CountdownPanel;

public final class CountdownTickTask implements Runnable {
    public final int kind;
    public final CountdownPanel view;

    public CountdownTickTask(CountdownPanel view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // kind 0 refreshes the countdown label, any other kind counts down one second
        switch (kind) {
            case 0:
                // Shows, for example, "5s" for a countdown of 5, and reveals the skip view only if
                // the panel allows skipping.
                view.countdownText.setText(view.countdown + "s");
                if (view.skipEnabled) {
                    view.skipView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // A paused panel keeps its count and posts nothing, so the tick is lost rather
                // than deferred.
                if (!view.paused) {
                    view.countdown -= 1;
                    InnerTaskManager.getInstance().runOnMainThread(new NativeShowTask(this, 22));
                    break;
                }
                break;
        }
    }
}
