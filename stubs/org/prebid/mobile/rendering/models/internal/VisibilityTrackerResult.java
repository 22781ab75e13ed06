// Stand-in for Prebid Mobile's visibility tracker result: not served.
package org.prebid.mobile.rendering.models.internal;

import org.prebid.mobile.rendering.utils.exposure.ViewExposure;

public class VisibilityTrackerResult {
    public boolean shouldFireImpression;
    public boolean isVisible;
    public ViewExposure viewExposure;
}
