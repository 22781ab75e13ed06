// Stand-in for Yandex Mobile Ads' integration inspector screen: not served; called members only.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    /** The screen's close button. */
    public static void $r8$lambda$oDJPxe5ffxpV4qy_XbwwC0Qj6BU(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
