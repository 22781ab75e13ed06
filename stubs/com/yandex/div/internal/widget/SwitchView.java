// Stand-in for DivKit's SwitchView (Yandex): not served; called members only.
package com.yandex.div.internal.widget;

import android.view.View;

public class SwitchView {
    /** The widget's click handler; this stand-in's widget has nothing to open. */
    public static void $r8$lambda$DeMHBMBlQWcPWHDuFomTXj9V4nc(SwitchView widget, View view) {
    }
}
