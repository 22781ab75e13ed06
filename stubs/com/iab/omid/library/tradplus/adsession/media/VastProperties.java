// Stand-in for the Open Measurement SDK's VAST properties (TradPlus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession.media;

public final class VastProperties {
    public final Float skipOffset;
    public final boolean autoPlay;

    /**
     * The constructor is public in this stub, unlike OMID, which builds VastProperties through
     * factory methods.
     */
    public VastProperties(Float skipOffset, boolean autoPlay) {
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
    }
}
