// Stand-in for TradPlus's media view: not served; called members only.
package com.tp.adx.open;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

public class TPInnerMediaView {
    public void setMediaEvent(AdSession session, MediaEvents events) {
    }
}
