// Stand-in for the Prebid fork's GAM interstitial handler: not served (see CustomGamEventHandler);
// the app's callbacks are kept, not called.
package org.prebid.mobile.api.eventhandlers;

import android.app.Activity;
import android.os.Handler;

import org.prebid.mobile.rendering.bidding.interfaces.InterstitialEventHandler;
import org.prebid.mobile.rendering.bidding.listeners.InterstitialEventListener;

public class CustomGamInterstitialEventHandler extends CustomGamEventHandler implements InterstitialEventHandler {
    public Object displayChangedCallback;
    public Object initCallback;
    // Prebid's shrunk names: the listener, the app-event timeout handler, and whether an app event is awaited.
    public InterstitialEventListener d;
    public Handler e;
    public boolean f;

    public CustomGamInterstitialEventHandler(Activity activity, String gamAdUnitId) {
        super(activity, gamAdUnitId);
    }
}
