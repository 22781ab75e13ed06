// Stand-in for Prebid Mobile's VAST BaseId element: not served.
package org.prebid.mobile.rendering.video.vast;

public class BaseId {
    public String value;
}
