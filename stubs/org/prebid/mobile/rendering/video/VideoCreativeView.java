package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's video creative view (not served): its player. */
public class VideoCreativeView {
    public VideoPlayerView videoPlayerView;
}
