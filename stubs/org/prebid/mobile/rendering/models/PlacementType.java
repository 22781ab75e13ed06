// Stand-in for Prebid Mobile's placement types: not served.
package org.prebid.mobile.rendering.models;

public enum PlacementType {
    UNDEFINED(-1), IN_BANNER(2), IN_ARTICLE(3), IN_FEED(4), INTERSTITIAL(5);

    public final int value;

    PlacementType(int value) {
        this.value = value;
    }
}
