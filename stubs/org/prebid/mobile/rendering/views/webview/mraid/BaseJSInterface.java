// Stand-in for Prebid Mobile's MRAID bridge: not served.
package org.prebid.mobile.rendering.views.webview.mraid;

public class BaseJSInterface {
    public final JsExecutor jsExecutor = new JsExecutor();

    public void onStateChange(String state) {
    }
}
