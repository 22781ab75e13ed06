// Stand-in for DivKit's SelectView (Yandex): not served; called members only.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    /** The widget's click handler; this stand-in's widget has nothing to open. */
    public static void $r8$lambda$kIwu3Rfe3234Hz8928LsfiWiUkI(SelectView widget, View view) {
    }
}
