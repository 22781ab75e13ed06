// Stand-in for Prebid Mobile's VAST BaseValue element: not served.
package org.prebid.mobile.rendering.video.vast;

public class BaseValue {
    public String value;
}
