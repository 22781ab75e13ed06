// Stand-in for Prebid Mobile's VAST Creative element: not served.
package org.prebid.mobile.rendering.video.vast;

import java.util.ArrayList;

public class Creative {
    public ArrayList companionAds;
}
