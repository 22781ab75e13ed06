// Stand-in for Prebid Mobile's creative web view holder: not served.
package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.widget.FrameLayout;

public class PrebidWebViewBase extends FrameLayout {
    public WebViewBase currentWebViewBase;

    public PrebidWebViewBase(Context context) {
        super(context);
    }
}
