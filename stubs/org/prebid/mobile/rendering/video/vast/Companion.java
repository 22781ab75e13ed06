// Stand-in for Prebid Mobile's VAST Companion element: not served.
package org.prebid.mobile.rendering.video.vast;

import java.util.ArrayList;

public class Companion {
    public BaseValue HTMLResource, iFrameResource, staticResource;
    public BaseId companionClickThrough;
    public BaseValue companionClickTracking;
    public ArrayList trackingEvents;
    public String width, height;
}
