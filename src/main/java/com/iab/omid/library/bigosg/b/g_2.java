/*
 * Exposes one shared instance, b, whose public Context field a callers read and set.
 */
package com.iab.omid.library.bigosg.b;

import android.content.Context;

public final class g_2 {

    public static final g_2 b = new g_2();

    public Context a;
}
