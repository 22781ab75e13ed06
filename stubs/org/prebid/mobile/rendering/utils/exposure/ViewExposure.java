// Stand-in for Prebid Mobile's view exposure: not served; MRAID's exposure JSON.
package org.prebid.mobile.rendering.utils.exposure;

public class ViewExposure {
    public float exposurePercentage;

    @Override
    public String toString() {
        return "{\"exposedPercentage\":" + exposurePercentage * 100 + "}";
    }
}
