/*
 * Runnable that sends a script string to a WebView. Ids 0 and 1 load it directly with loadUrl,
 * while 2, 3 and any other id hand the WebView and script to the c method of a helper class from
 * another package.
 */
package com.iab.omid.library.bigosg.b;

import android.webkit.WebView;

import com.iab.omid.library.startio.internal.h_2;
import com.iab.omid.library.unity3d.internal.g_2;

public final class e$1 implements Runnable {

    public final int $r8$classId;
    public final String b;
    public final WebView a;

    public e$1(WebView webView, String script, int i) {
        this.$r8$classId = i;
        this.a = webView;
        this.b = script;
    }

    public e$1(Object caller, WebView webView, String script, int i) {
        this.$r8$classId = i;
        this.a = webView;
        this.b = script;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                a.loadUrl(b);
                return;
            case 1:
                a.loadUrl(b);
                return;
            case 2:
                h_2.c(a, b);
                return;
            case 3:
                com.iab.omid.library.tradplus.internal.h_2.c(a, b);
                return;
            default:
                g_2.c(a, b);
                return;
        }
    }
}
