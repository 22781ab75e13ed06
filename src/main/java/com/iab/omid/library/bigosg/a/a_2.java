/*
 * Serves as a Gson object constructor whose $r8$classId picks which empty collection construct
 * returns, and holds static helpers for a WebView attestation channel. Method a registers a web
 * message listener named omidJsAttestationListener on a WebView. onMessageReceived unpacks an
 * attest message into a map and hands it, with the application context, to AttestationManager.
 */
package com.iab.omid.library.bigosg.a;

import android.webkit.WebView;

import androidx.core.util.Pair;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.iab.omid.library.startio.attestation.AttestationManager;
import com.iab.omid.library.startio.internal.g_2;
import com.iab.omid.library.startio.utils.c_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONObject;

public final class a_2 implements ObjectConstructor {
    public final int $r8$classId;

    public a_2(int i) {
        this.$r8$classId = i;
    }

    @Override
    public Object construct() {
        // Ids 1 to 7 map to fixed collection types; any other id, such as 21 or 26 used below,
        // takes the default and yields a ConcurrentSkipListMap.
        switch (this.$r8$classId) {
            case 1:
                return new TreeMap<>();
            case 2:
                return new LinkedHashMap<>();
            case 3:
                return new LinkedTreeMap();
            case 4:
                return new TreeSet<>();
            case 5:
                return new LinkedHashSet<>();
            case 6:
                return new ArrayDeque<>();
            case 7:
                return new ArrayList<>();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }

    public static a_2 createPartner() {
        // Both checks test constant non-empty strings, so neither throws and the result is an
        // instance with id 26.
        Preconditions.checkArgument(!Strings.isNullOrEmpty("Tradplus"), "Name is null or empty");
        Preconditions.checkArgument(!Strings.isNullOrEmpty("40.15.5.0.1"), "Version is null or empty");
        return new a_2(26);
    }

    public static void a(WebView webView) {
        a_2 owner = new a_2(21);
        Pair bridge = new Pair(webView, owner);
        final WebView wrapped = (WebView) bridge.first;
        // Without the WEB_MESSAGE_LISTENER feature the method returns before any listener call, so
        // nothing is registered.
        if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            return;
        }
        try {
            // Removing any listener under the same name first means repeated calls leave one
            // registration rather than adding another.
            WebViewCompat.removeWebMessageListener(wrapped, "omidJsAttestationListener");
            AttestationListener listener = new AttestationListener(bridge, 27);
            // The single "*" entry lets pages from any origin post to the listener.
            HashSet<String> allowedOrigins = new HashSet<>(Arrays.asList("*"));
            WebViewCompat.addWebMessageListener(
                    wrapped,
                    "omidJsAttestationListener",
                    allowedOrigins,
                    listener
            );
        } catch (Exception e) {
        }
    }

    public static void onMessageReceived(String channel, JSONObject message) {
        // Any other channel is ignored. A missing mechanism, version or attestationArgs key throws
        // inside the try, which is swallowed, so nothing reaches AttestationManager.
        if ("attest".equals(channel)) {
            try {
                String mechanism = message.getString("mechanism");
                String version = message.getString("version");
                HashMap data = c_2.b(message.getJSONObject("attestationArgs"));
                // The version goes into the converted argument map and overwrites any version key
                // it already held.
                data.put("version", version);
                AttestationManager.a(g_2.b.a.getApplicationContext(), mechanism, data);
            } catch (Exception e) {
            }
        }
    }
}
