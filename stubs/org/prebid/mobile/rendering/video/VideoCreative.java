package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's video creative (not served). */
public class VideoCreative {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
