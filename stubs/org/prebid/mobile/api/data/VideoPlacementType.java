// Stand-in for Prebid Mobile's video placement types: not served.
package org.prebid.mobile.api.data;

public enum VideoPlacementType {
    IN_BANNER(2), IN_ARTICLE(3), IN_FEED(4), INTERSTITIAL(5);

    public final int value;

    VideoPlacementType(int value) {
        this.value = value;
    }
}
