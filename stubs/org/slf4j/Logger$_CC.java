package org.slf4j;

import android.util.Log;

// Stand-in for the shrinker's outlined log call of Bigo Ads (its name is not in any library):
// logs prefix + message under tag at the given android.util.Log level.
public final class Logger$_CC {
    public static void m(String message, int module, int level, String prefix, String tag) {
        Log.println(level, tag, prefix + message);
    }
}
