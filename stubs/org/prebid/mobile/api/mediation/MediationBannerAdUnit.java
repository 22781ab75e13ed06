// Stand-in for Prebid Mobile's banner mediation ad unit: not served (see MediationBaseAdUnit).
package org.prebid.mobile.api.mediation;

import android.content.Context;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

public class MediationBannerAdUnit extends MediationBaseAdUnit {
    public final org.prebid.mobile.rendering.utils.broadcast.ScreenStateReceiver screenStateReceiver = new org.prebid.mobile.rendering.utils.broadcast.ScreenStateReceiver();

    public MediationBannerAdUnit(Context context, String configId, AdSize size, PrebidMediationDelegate delegate) {
        super(context, configId, delegate);
    }
}
