package org.prebid.mobile;

import android.util.Log;

/** Stand-in for Prebid Mobile's logger (not served): the members the app calls. */
public final class LogUtil {
    private LogUtil() {
    }

    /**
     * This logs every level here; Prebid's LogUtil drops messages below its set log level.
     */
    public static void print(int level, String tag, String message) {
        Log.println(level, tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
