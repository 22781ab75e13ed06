package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's video player view (not served). */
public interface VideoPlayerView {
    long getCurrentPosition();
}
