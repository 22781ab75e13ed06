package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's ExoPlayer view (not served): the members a merged class calls. */
public class ExoPlayerView implements VideoPlayerView {
    public Object videoCreativeViewListener;
    private long position;

    @Override
    public long getCurrentPosition() {
        return position;
    }

    public void destroy() {
        position = 0;
    }
}
