// Stand-in for Prebid Mobile's OM event tracker: not served.
package org.prebid.mobile.rendering.video;

public class OmEventTracker {
}
