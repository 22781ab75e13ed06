// Stand-in for TradPlus's VAST companion ad: not served; called members only.
package com.tp.vast;

import java.util.ArrayList;
import java.util.List;

public class VastCompanionAdConfig {
    public final List<VastTracker> creativeViewTrackers = new ArrayList<>();
    public final List<VastTracker> clickTrackers = new ArrayList<>();

    public List<VastTracker> getCreativeViewTrackers() {
        return creativeViewTrackers;
    }

    public List<VastTracker> getClickTrackers() {
        return clickTrackers;
    }
}
