// Stand-in for Prebid Mobile's interstitial manager: not served; called members only.
package org.prebid.mobile.rendering.views.interstitial;

import android.view.View;

public class InterstitialManager {
    public void interstitialClosed(View view) {
    }

    public void interstitialAdClosed() {
    }
}
