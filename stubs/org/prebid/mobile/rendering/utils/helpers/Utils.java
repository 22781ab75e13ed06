// Stand-in for Prebid Mobile's helpers: not served; a VAST "HH:MM:SS(.mmm)" time in milliseconds.
package org.prebid.mobile.rendering.utils.helpers;

public class Utils {
    public static long getMsFrom(String time) {
        if (time == null || time.isEmpty()) return -1;
        String[] parts = time.split(":");
        double seconds = 0;
        for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
        return (long) (seconds * 1000);
    }

    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
