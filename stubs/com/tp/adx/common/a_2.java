// Stand-in for TradPlus's advertising-id lookup (its one-letter names): not served. The id comes
// from Google Play services, which this device lacks: the lookup fails as it does on such a device.
package com.tp.adx.common;

import android.content.Context;

import java.io.IOException;

public class a_2 {
    public String a;
    public boolean b;

    public static a_2 a(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }
}
