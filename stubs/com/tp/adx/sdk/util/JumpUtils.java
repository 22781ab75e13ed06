// Stand-in for TradPlus's link helper: not served; called members only.
package com.tp.adx.sdk.util;

import android.content.Context;

public class JumpUtils {
    public static String getJumpPrivacyUrl(Context context) {
        return "https://www.tradplusad.com/privacy";
    }
}
