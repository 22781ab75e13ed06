// Stand-in for the Prebid fork's interstitial view: not served; it hears its dialog's events.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.rendering.interstitial.DialogEventListener;

public class CustomInterstitialView extends FrameLayout implements DialogEventListener {
    public CustomInterstitialView(Context context) {
        super(context);
    }

    public void onEvent(EventType type) {
    }
}
