package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Prebid Mobile's ad web view (not served). */
public class WebViewBase extends WebView {
    public WebViewBase(Context context) {
        super(context);
    }
}
