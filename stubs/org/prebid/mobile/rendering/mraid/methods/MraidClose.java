package org.prebid.mobile.rendering.mraid.methods;

import android.content.Context;

import org.prebid.mobile.rendering.views.webview.WebViewBase;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

/** Stand-in for Prebid Mobile's MRAID close (not served): called members only; no MRAID ad runs here. */
public class MraidClose {
    public MraidClose(Context context, BaseJSInterface jsInterface, WebViewBase adBaseView) {
    }

    public void closeThroughJS() {
    }
}
