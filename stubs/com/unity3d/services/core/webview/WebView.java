package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

/** Stand-in for Unity Ads (not served): the member a merged class calls, an internal callback. */
public class WebView {
    public static void $r8$lambda$uz0wuVquS_3lBX4yijP8jbJwVTg(WebView self, String script, ValueCallback<?> callback) {
    }
}
