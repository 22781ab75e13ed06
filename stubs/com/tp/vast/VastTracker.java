// Stand-in for TradPlus's VAST tracker: not served; called members only.
package com.tp.vast;

public class VastTracker {
    public final String content;

    public VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
