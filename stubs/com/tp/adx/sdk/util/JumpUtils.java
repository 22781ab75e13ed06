// Stand-in for TradPlus's link helper: not served; called members only.
package com.tp.adx.sdk.util;

import android.content.Context;

public class JumpUtils {
    // The stand-in knows no privacy page, so there is nothing to open.
    public static String getJumpPrivacyUrl(Context context) {
        return "";
    }
}
