// Stand-in for the Open Measurement SDK's JSON utilities (startio build): not served; called members only.
package com.iab.omid.library.startio.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public final class c_2 {
    public static HashMap b(JSONObject json) {
        HashMap map = new HashMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    // Whether two hierarchies are the same.
    public static boolean h(JSONObject a, JSONObject b) {
        return a != null && b != null && a.toString().equals(b.toString());
    }

    // The URL check that the shrinker moved into coil's BitmapsKt: MRAID calls are the SDK's, not pages.
    public static boolean a(String url) {
        return url != null && url.startsWith("mraid:");
    }
}
