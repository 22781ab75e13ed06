// Stand-in for TradPlus's VAST fractional progress tracker: not served; called members only.
package com.tp.vast;

public class VastFractionalProgressTracker extends VastTracker {
    public final float trackingFraction;

    public VastFractionalProgressTracker(String content, float trackingFraction) {
        super(content);
        this.trackingFraction = trackingFraction;
    }

    public float getTrackingFraction() {
        return trackingFraction;
    }
}
