// Stand-in for the Open Measurement SDK's tree walker (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.walking;

import android.os.Handler;

public final class TreeWalker {
    public static Handler c;
    public static Runnable k;

    // Starts walking the view tree; the stand-in has no tree to walk.
    public static void a() {
    }
}
