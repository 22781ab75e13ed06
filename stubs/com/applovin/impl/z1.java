// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import org.json.JSONObject;

import java.util.List;

public class z1 {
    public static void $r8$lambda$DytLGg3g_cPtrBev4O16QWj4vkI(z1 self, y1 entry, List<?> entries) {
    }

    public static void $r8$lambda$3rj71gYDdJSb3gjp93_xQgWLKWc(z1 self, String id, y1 entry, JSONObject json) {
    }
}
