// Stand-in for the Open Measurement SDK's session publisher: a is the session id, b the web view held weakly, e the hierarchy state, f the session's start time (startio build): not served; called members only.
package com.iab.omid.library.startio.publisher;

import android.webkit.WebView;

import com.iab.omid.library.bigosg.e.a_2;

import java.util.Date;

public class AdSessionStatePublisher {
    public String a;
    public a_2 b;
    public int e;
    public long f;
    public Date lastActivity;

    public AdSessionStatePublisher(String id, WebView webView) {
        a = id;
        b = new a_2(webView);
    }

    public WebView getWebView() {
        return (WebView) b.get();
    }

    // The time the app last came to the foreground.
    public void a(Date date) {
        lastActivity = date;
    }
}
