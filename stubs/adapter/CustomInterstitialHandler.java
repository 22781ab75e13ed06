// Stand-in for the Prebid fork's app-side GAM interstitial handler (not served): its parent's members only.
package adapter;

import android.app.Activity;

import org.prebid.mobile.api.eventhandlers.CustomGamInterstitialEventHandler;

public class CustomInterstitialHandler extends CustomGamInterstitialEventHandler {
    public CustomInterstitialHandler(Activity activity, String gamAdUnitId) {
        super(activity, gamAdUnitId);
    }
}
