// Stand-in for TradPlus's logger: not served; called members only.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String message) {
        Log.d("InnerSDK", message);
    }
}
