package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's video creative (not served). */
public class VideoCreative {
    public boolean completed;
    public VideoCreativeModel model;
    public org.prebid.mobile.rendering.models.CreativeVisibilityTracker creativeVisibilityTracker;

    public void complete() {
        completed = true;
    }
}
