// Stand-in for TradPlus's VAST impression tracker: not served; called members only.
package com.tp.ads;

import com.tp.vast.VastVideoConfig;

public final class VastImpressionTracker {
    private static final VastImpressionTracker INSTANCE = new VastImpressionTracker();

    public static VastImpressionTracker getInstance() {
        return INSTANCE;
    }

    public void trackImpression(VastVideoConfig config) {
        VastStateManager.getInstance().onImpression(config);
    }
}
