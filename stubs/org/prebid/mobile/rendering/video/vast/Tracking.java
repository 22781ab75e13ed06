// Stand-in for Prebid Mobile's VAST Tracking element: not served.
package org.prebid.mobile.rendering.video.vast;

public class Tracking {
    public String event;
    public String value;
}
