package org.slf4j;

import android.util.Log;

// Stand-in for the shrinker's outlined helpers under this name (not in any library): Bigo Ads'
// log call, and the name of an unboxed enum value of the ad config's partner-unit types.
public final class Logger$_CC {
    private Logger$_CC() {
    }

    // Logs prefix + message under tag at the given android.util.Log level.
    public static void m(String message, int module, int level, String prefix, String tag) {
        // The prefix goes before the message, not the tag. The level is an android.util.Log
        // priority such as Log.DEBUG.
        Log.println(level, tag, prefix + message);
    }

    // An unboxed enum is its ordinal plus one, 0 for null.
    public static String stringValueOf$2(int value) {
        // Values outside 1..4, including 0 for null, give the text "null".
        switch (value) {
            case 1: return "Direct";
            case 2: return "VAST";
            case 3: return "Prebid";
            case 4: return "ORTB";
            default: return "null";
        }
    }
}
