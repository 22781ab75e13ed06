// Stand-in for the Open Measurement SDK's attestation message listener (the shrinker merged it into
// coil's MemoryCacheService): not served. The page posts {"method": channel, ...} as JSON.
package com.iab.omid.library.bigosg.a;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import org.json.JSONObject;

public final class AttestationListener implements WebViewCompat.WebMessageListener {
    public AttestationListener(Object bridge, int classId) {
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        try {
            JSONObject json = new JSONObject(message.getData());
            a_2.onMessageReceived(json.optString("method"), json);
        } catch (Exception ignored) {
        }
    }
}
