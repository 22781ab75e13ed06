// Stand-in for Prebid Mobile's tracking manager: not served.
package org.prebid.mobile.rendering.networking.tracking;

public class TrackingManager {
    private static final TrackingManager instance = new TrackingManager();

    public static TrackingManager getInstance() {
        return instance;
    }
}
