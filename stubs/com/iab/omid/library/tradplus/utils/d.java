// Stand-in for OMID's device-category state (tradplus build, its one-letter names): not served; the
// UI mode service (set when OMID starts; not started here) and the connected-TV category.
package com.iab.omid.library.tradplus.utils;

import android.app.UiModeManager;

public class d {
    public static UiModeManager a;
    public static final int b = 1;
}
