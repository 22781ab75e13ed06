// Stand-in for Prebid Mobile's VAST Extension element: not served.
package org.prebid.mobile.rendering.video.vast;

public class Extension {
    public AdVerifications adVerifications;
}
