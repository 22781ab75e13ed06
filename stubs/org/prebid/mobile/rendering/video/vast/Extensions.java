// Stand-in for Prebid Mobile's VAST Extensions element: not served.
package org.prebid.mobile.rendering.video.vast;

import java.util.ArrayList;

public class Extensions {
    public ArrayList extensions;
}
