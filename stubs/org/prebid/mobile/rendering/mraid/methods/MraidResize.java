package org.prebid.mobile.rendering.mraid.methods;

import org.prebid.mobile.rendering.views.interstitial.InterstitialManager;
import org.prebid.mobile.rendering.views.webview.WebViewBase;
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface;

/** Stand-in for Prebid Mobile's MRAID resize (not served): the members the app's click dispatcher reads. */
public class MraidResize {
    private final WebViewBase adBaseView;
    private final BaseJSInterface jsInterface;
    private final InterstitialManager interstitialManager;

    public MraidResize(WebViewBase adBaseView, BaseJSInterface jsInterface, InterstitialManager interstitialManager) {
        this.adBaseView = adBaseView;
        this.jsInterface = jsInterface;
        this.interstitialManager = interstitialManager;
    }

    public WebViewBase getAdBaseView() {
        return adBaseView;
    }

    public BaseJSInterface getJsInterface() {
        return jsInterface;
    }

    public InterstitialManager getInterstitialManager() {
        return interstitialManager;
    }
}
