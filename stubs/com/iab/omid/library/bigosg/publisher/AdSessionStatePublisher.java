// Stand-in for the Open Measurement SDK's session publisher; a holds its web view weakly (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.publisher;

import android.webkit.WebView;

import com.iab.omid.library.bigosg.e.a_2;

public class AdSessionStatePublisher {
    public Object a;

    public AdSessionStatePublisher(WebView webView) {
        a = new a_2(webView);
    }

    public WebView getWebView() {
        return (WebView) ((a_2) a).get();
    }
}
