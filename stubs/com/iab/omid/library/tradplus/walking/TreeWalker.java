// Stand-in for the Open Measurement SDK's tree walker (tradplus build): not served; called members only.
package com.iab.omid.library.tradplus.walking;

import android.os.Handler;

public final class TreeWalker {
    public static Handler k;
    public static Runnable m;

    // Starts walking the view tree; the stand-in has no tree to walk.
    public static void h() {
    }
}
