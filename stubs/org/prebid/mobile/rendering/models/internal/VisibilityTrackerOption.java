// Stand-in for Prebid Mobile's visibility tracker option: not served.
package org.prebid.mobile.rendering.models.internal;

public class VisibilityTrackerOption {
}
