// Stand-in for Prebid Mobile's rewarded mediation ad unit: not served (see MediationBaseAdUnit).
package org.prebid.mobile.api.mediation;

import android.content.Context;

import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

public class MediationRewardedVideoAdUnit extends MediationBaseFullScreenAdUnit {
    public MediationRewardedVideoAdUnit(Context context, String configId, PrebidMediationDelegate delegate) {
        super(context, configId, delegate);
    }
}
