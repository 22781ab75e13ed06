// Stand-in for TradPlus's interstitial-splash view (its one-letter names): not served; the fields
// and the step its web view listener calls.
package com.tp.adx.sdk.ui;

import com.tp.adx.sdk.InnerSplashMgr;

public class i_2 {
    public Object p;
    public Runnable v;
    public boolean s;
    public Owner k;

    /** Shows the splash once its page is loaded. */
    public static void a(i_2 splash) {
    }

    /** The view's holder: the splash manager that owns it. */
    public static class Owner {
        public InnerSplashMgr this$0;
    }
}
