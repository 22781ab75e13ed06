// Stand-in for the Open Measurement SDK's ad events (TradPlus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public class AdEvents {
    public final AdSession session;
    public boolean loaded;
    public boolean impression;

    AdEvents(AdSession session) {
        this.session = session;
    }

    /**
     * Every call gives a new AdEvents in this stub, unlike OMID, which throws on a null session or
     * a second AdEvents.
     */
    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    public void loaded() {
        loaded = true;
    }

    public void loaded(VastProperties properties) {
        loaded = true;
    }

    public void impressionOccurred() {
        impression = true;
    }
}
