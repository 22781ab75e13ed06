package com.iab.omid.library.bigosg.b;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.iab.omid.library.bigosg.b.e$1;

public final class h_2 {

    public static final h_2 a = new h_2();

    /**
     * Executes a JavaScript expression on the given WebView.
     * Uses {@code evaluateJavascript} and falls back to {@code loadUrl("javascript: ...")}
     * when it throws an {@link IllegalStateException}.
     *
     * @param webView the WebView to evaluate the script in
     * @param script the JavaScript expression to evaluate
     */
    public static void c(final WebView webView, final String script) {
        // A null WebView or an empty script runs nothing.
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }

        try {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + script);
            }
        } catch (Exception e) {
            // Other failures are swallowed, so the caller never sees an exception.
            e.getMessage();
        }
    }

    /**
     * Example: a(view, "setDeviceLockState", "locked") yields
     * if(window.omidBridge!==undefined){omidBridge.setDeviceLockState("locked")}; with no params
     * the call is omidBridge.method().
     */
    public final void a(final WebView view, final String method, final Object... params) {
        if (null == view) return;

        String arg;
        String scr;

        // Build the JavaScript call
        final StringBuilder sb = new StringBuilder(128);

        // Ensure that bridge call executes only if omidBridge is defined
        sb.append("if(window.omidBridge!==undefined){omidBridge.");
        sb.append(method);
        sb.append("(");

        if (params.length > 0) {
            for (Object o : params) {
                // null becomes bare null, non-strings go in through toString unquoted (0.5 stays
                // 0.5), strings starting with "{" go in raw, and other strings are wrapped in
                // double quotes as they are.
                if (o == null) {
                    arg = "null";
                    sb.append(arg);
                }
                else if (!(o instanceof String)) {
                    sb.append(o);
                }
                else {
                    arg = o.toString();
                    if (!arg.startsWith("{")) {
                        sb.append('"');
                        sb.append(arg);
                        sb.append('"');
                    }
                    else {
                        sb.append(arg);
                    }
                }
                sb.append(",");
            }

            // Remove trailing comma
            sb.setLength(sb.length() - 1);
        }

        sb.append(")}");
        scr = sb.toString();

        // Execute on the correct thread
        Handler handler = view.getHandler();
        if (null == handler) handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == handler.getLooper()) {
            c(view, scr);
        }
        else {
            handler.post(new e$1(this, view, scr, 2));
        }
    }

}
