package sg.bigo.ads.core.webclient;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebViewClient;

// Stand-in for Bigo Ads' base WebView client (not served): the platform client's answers.
public class BaseWebViewClient extends WebViewClient {
    public void onRenderProcessGone(RenderProcessGoneDetail detail) {
    }
}
