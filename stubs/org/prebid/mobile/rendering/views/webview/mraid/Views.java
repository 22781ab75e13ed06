// Stand-in for Prebid Mobile's view helpers: not served.
package org.prebid.mobile.rendering.views.webview.mraid;

import android.view.View;
import android.view.ViewGroup;

public class Views {
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
