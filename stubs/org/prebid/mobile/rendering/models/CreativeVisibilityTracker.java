// Stand-in for Prebid Mobile's visibility tracker: not served.
package org.prebid.mobile.rendering.models;

import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;

public class CreativeVisibilityTracker {
    public void stopVisibilityCheck() {
    }

    public interface VisibilityTrackerListener {
        void onVisibilityChanged(VisibilityTrackerResult result);
    }
}
