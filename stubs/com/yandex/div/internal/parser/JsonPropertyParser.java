package com.yandex.div.internal.parser;

import com.yandex.div.serialization.ParsingContext;
import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for DivKit's JSON property writer (not served): a null value is left out.
public final class JsonPropertyParser {
    public static void write(ParsingContext context, JSONObject json, String key, Object value) {
        if (value == null) return;
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
