/*
 * Interstitial Prebid ad unit that passes its config id, API set and GAM event handler unchanged
 * to the parent. Because the constructor requires a GamInterstitialEventHandler, the unit is tied
 * to that handler type.
 */
package app.prebid.nativead;

import android.content.Context;

import java.util.EnumSet;

import org.prebid.mobile.api.rendering.CustomInterstitialAdUnit;

public final class InterstitialAdUnit extends CustomInterstitialAdUnit {

    public InterstitialAdUnit(
            Context context,
            String configId,
            EnumSet api,
            GamInterstitialEventHandler gamInterstitialEventHandler
    ) {
        super(context, configId, api, gamInterstitialEventHandler);
    }
}
