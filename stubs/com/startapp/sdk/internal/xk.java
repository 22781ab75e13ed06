// Stand-in for an obfuscated class of the StartApp SDK (not served): the member CommonRunnable calls.
package com.startapp.sdk.internal;

import android.webkit.WebView;

public class xk {
    public static void b(WebView webView) {
    }
}
