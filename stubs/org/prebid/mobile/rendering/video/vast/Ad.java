// Stand-in for Prebid Mobile's VAST Ad element: not served.
package org.prebid.mobile.rendering.video.vast;

public class Ad {
    public String id;
    public InLine inline;
}
