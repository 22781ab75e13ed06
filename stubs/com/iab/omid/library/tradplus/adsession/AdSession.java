// Stand-in for the Open Measurement SDK's ad session (TradPlus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;

/**
 * This stub is built directly, unlike OMID, whose abstract AdSession comes from createAdSession.
 */
public class AdSession {
    public View adView;
    public boolean started;

    public void registerAdView(View view) {
        adView = view;
    }

    public void start() {
        started = true;
    }
}
