// Stand-in for the Prebid fork's HTML interstitial view: not served; it holds the creative web view.
package org.prebid.mobile.api.rendering.interstitial;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.api.rendering.CustomInterstitialView;
import org.prebid.mobile.rendering.interstitial.DialogEventListener;
import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public class CustomAdInterstitial extends FrameLayout {
    private final WebViewBase webView;
    public DialogEventListener currentDialogListener;
    public final EventForwardingLocalBroadcastReceiver receiver = new EventForwardingLocalBroadcastReceiver();

    public CustomAdInterstitial(Context context, WebViewBase webView, CustomInterstitialView view, CustomInterstitialManager manager) {
        super(context);
        this.webView = webView;
        currentDialogListener = view;
        addView(view);
    }

    public WebViewBase getMraidWebViewWithThisAd() {
        return webView;
    }

    public Object getMraidBridge() {
        return null;
    }
}
