// Stand-in for Prebid Mobile's full-screen mediation ad unit: not served (see MediationBaseAdUnit).
package org.prebid.mobile.api.mediation;

import android.content.Context;

import org.prebid.mobile.rendering.bidding.display.PrebidMediationDelegate;

public abstract class MediationBaseFullScreenAdUnit extends MediationBaseAdUnit {
    protected MediationBaseFullScreenAdUnit(Context context, String configId, PrebidMediationDelegate delegate) {
        super(context, configId, delegate);
    }
}
