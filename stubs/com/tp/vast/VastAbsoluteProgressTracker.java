// Stand-in for TradPlus's VAST absolute progress tracker: not served; called members only.
package com.tp.vast;

public class VastAbsoluteProgressTracker extends VastTracker {
    public VastAbsoluteProgressTracker(String content) {
        super(content);
    }
}
