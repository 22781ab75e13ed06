package com.tradplus.ads.common.util;

// Stand-in for TradPlus's debug logger (not served).
public class LogUtil {
    public static void ownShow(String message) {
        android.util.Log.d("TradPlus", message);
    }
}
