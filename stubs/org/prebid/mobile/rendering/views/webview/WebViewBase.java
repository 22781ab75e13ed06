// Stand-in for Prebid Mobile's creative web view: not served.
package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

public class WebViewBase extends WebView {
    public boolean isMRAID;
    private final BaseJSInterface mraidInterface = new BaseJSInterface();

    public WebViewBase(Context context) {
        super(context);
    }

    public BaseJSInterface getMRAIDInterface() {
        return mraidInterface;
    }

    public ViewGroup getParentContainer() {
        return getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
    }
}
