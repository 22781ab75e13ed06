// Stand-in for OMID's JSON helper (tradplus build, its one-letter names): not served; a view's frame.
package com.iab.omid.library.tradplus.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
