package org.prebid.mobile.rendering.video;

/** Stand-in for Prebid Mobile's video progress task (not served): the state a merged class reads. */
public class AdViewProgressUpdateTask {
    public Long autoCloseTime;
    public long videoDuration;
    public long vastVideoDuration = -1;
    public long current;
}
