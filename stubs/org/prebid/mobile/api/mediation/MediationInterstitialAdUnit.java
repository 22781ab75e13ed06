// Stand-in for Prebid Mobile's interstitial mediation ad unit: not served (see MediationBaseAdUnit).
package org.prebid.mobile.api.mediation;

import android.content.Context;

import org.prebid.mobile.api.data.AdUnitFormat;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

import java.util.EnumSet;

public class MediationInterstitialAdUnit extends MediationBaseFullScreenAdUnit {
    public MediationInterstitialAdUnit(Context context, String configId, EnumSet<AdUnitFormat> formats, PrebidMediationDelegate delegate) {
        super(context, configId, delegate);
    }
}
