// Stand-in for Prebid Mobile's creative model: not served; the fields the model makers fill.
package org.prebid.mobile.rendering.models;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.networking.tracking.TrackingManager;
import org.prebid.mobile.rendering.video.OmEventTracker;

import java.util.ArrayList;
import java.util.HashMap;

public class CreativeModel {
    public AdUnitConfiguration adConfiguration;
    public final HashMap<TrackingEvent$Events, ArrayList> trackingURLs = new HashMap<>();
    public boolean hasEndCard;
    public boolean requireImpressionUrl = true;
    public String html;
    public String clickUrl;
    public int width;
    public int height;

    public CreativeModel(TrackingManager trackingManager, OmEventTracker omEventTracker, AdUnitConfiguration config) {
        adConfiguration = config;
    }

    public void trackDisplayAdEvent(TrackingEvent$Events event) {
    }
}
