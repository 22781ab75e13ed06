package com.tradplus.ads.common.util;

// Stand-in for TradPlus's tagged logger (not served); only the called members.
public class CustomLogUtils {
    public enum TradPlusLog { }

    public void log(TradPlusLog tag, String message) {
        android.util.Log.i("TradPlus", tag + ": " + message);
    }
}
