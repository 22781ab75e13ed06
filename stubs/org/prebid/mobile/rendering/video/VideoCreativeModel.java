// Stand-in for Prebid Mobile's video creative model: not served; the fields the VAST maker fills.
package org.prebid.mobile.rendering.video;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.models.CreativeModel;
import org.prebid.mobile.rendering.networking.tracking.TrackingManager;
import org.prebid.mobile.rendering.video.vast.AdVerifications;

import java.util.HashMap;

public class VideoCreativeModel extends CreativeModel {
    public HashMap videoEventUrls;
    public String mediaUrl;
    public long mediaDuration;
    public long skipOffset;
    public AdVerifications adVerifications;
    public String viewableUrl;
    public String vastClickthroughUrl;

    public VideoCreativeModel(TrackingManager trackingManager, OmEventTracker omEventTracker, AdUnitConfiguration config) {
        super(trackingManager, omEventTracker, config);
    }

    public void trackVideoEvent(VideoAdEvent$Event event) {
    }
}
