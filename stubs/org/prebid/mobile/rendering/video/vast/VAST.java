// Stand-in for Prebid Mobile's VAST VAST element: not served.
package org.prebid.mobile.rendering.video.vast;

import java.util.ArrayList;

public class VAST {
    public final ArrayList ads = new ArrayList();
}
