// Stand-in for the Open Measurement SDK's JS bridge (prebidorg build): not served; called members only.
package com.iab.omid.library.prebidorg.internal;

import android.webkit.WebView;

public final class h_2 {
    public static final h_2 a = new h_2();

    // Calls the bridge method in the page, as bigosg's h_2 does.
    public void a(WebView webView, String method, Object... params) {
        com.iab.omid.library.bigosg.b.h_2.a.a(webView, method, params);
    }

    public static void c(WebView webView, String script) {
        com.iab.omid.library.bigosg.b.h_2.c(webView, script);
    }
}
