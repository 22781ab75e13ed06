// Stand-in for Prebid Mobile's VAST ClickTracking element: not served.
package org.prebid.mobile.rendering.video.vast;

public class ClickTracking {
    public String value;
}
