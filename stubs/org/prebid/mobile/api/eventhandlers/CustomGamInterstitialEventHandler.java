// Stand-in for the Prebid fork's GAM interstitial handler: not served (see CustomGamEventHandler);
// the app's callbacks are kept, not called.
package org.prebid.mobile.api.eventhandlers;

import android.app.Activity;

import org.prebid.mobile.rendering.bidding.interfaces.InterstitialEventHandler;

public class CustomGamInterstitialEventHandler extends CustomGamEventHandler implements InterstitialEventHandler {
    public Object displayChangedCallback;
    public Object initCallback;

    public CustomGamInterstitialEventHandler(Activity activity, String gamAdUnitId) {
        super(activity, gamAdUnitId);
    }
}
