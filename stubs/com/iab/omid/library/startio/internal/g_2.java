// Stand-in for the Open Measurement SDK's context holder (startio build): not served; called members only.
package com.iab.omid.library.startio.internal;

import android.content.Context;

public final class g_2 {
    public static final g_2 b = new g_2();
    public Context a;
}
