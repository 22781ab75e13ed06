// Stand-in for TradPlus's resource lookup by name: not served; called members only.
package com.tp.adx.sdk.util;

import android.content.Context;

public class ResourceUtils {
    public static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
