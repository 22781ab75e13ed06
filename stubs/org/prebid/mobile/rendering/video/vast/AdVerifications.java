// Stand-in for Prebid Mobile's VAST AdVerifications element: not served.
package org.prebid.mobile.rendering.video.vast;

public class AdVerifications {
}
