// Stand-in for the Open Measurement SDK's media events (TradPlus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

public class MediaEvents {
    /**
     * The session is ignored in this stub, unlike OMID, which rejects a null session or a second
     * MediaEvents.
     */
    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents();
    }
}
