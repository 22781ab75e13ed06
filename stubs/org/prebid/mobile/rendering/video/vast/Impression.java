// Stand-in for Prebid Mobile's VAST Impression element: not served.
package org.prebid.mobile.rendering.video.vast;

public class Impression {
    public String value;
}
