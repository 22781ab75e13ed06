// Stand-in for the Prebid fork's interstitial ad unit: not served (see CustomBaseInterstitialAdUnit).
package org.prebid.mobile.api.rendering;

import android.content.Context;

import org.prebid.mobile.api.eventhandlers.CustomGamInterstitialEventHandler;

import java.util.EnumSet;

public class CustomInterstitialAdUnit extends CustomBaseInterstitialAdUnit {
    public CustomInterstitialAdUnit(Context context, String configId, EnumSet formats, CustomGamInterstitialEventHandler handler) {
        super(context, configId, handler);
    }
}
