// Stand-in for DivKit's OverflowMenuWrapper (Yandex): not served; called members only.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    /** The widget's click handler; this stand-in's widget has nothing to open. */
    public static void $r8$lambda$DPFSFnZTSPAlrG_F8oLQ4AXvzUk(OverflowMenuWrapper widget, View view) {
    }
}
