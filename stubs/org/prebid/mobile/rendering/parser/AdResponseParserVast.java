// Stand-in for Prebid Mobile's VAST parser: not served; the parsed document and the reads its
// creative model maker makes (the value of a field, else none).
package org.prebid.mobile.rendering.parser;

import org.prebid.mobile.rendering.video.vast.Ad;
import org.prebid.mobile.rendering.video.vast.Companion;
import org.prebid.mobile.rendering.video.vast.VAST;

import java.util.ArrayList;

public class AdResponseParserVast extends AdResponseParserBase {
    public VAST vast = new VAST();
    public final ArrayList trackings = new ArrayList();
    public final ArrayList impressions = new ArrayList();
    public final ArrayList clickTrackings = new ArrayList();
    private String clickThroughUrl, videoDuration, skipOffset, mediaFileUrl;
    private int width, height;

    public void getAllTrackings(AdResponseParserVast parser) {
    }

    public void getImpressions(AdResponseParserVast parser) {
    }

    public void getClickTrackings(AdResponseParserVast parser) {
    }

    public String getClickThroughUrl(AdResponseParserVast parser) {
        return clickThroughUrl;
    }

    public String getVideoDuration(AdResponseParserVast parser) {
        return videoDuration;
    }

    public String getSkipOffset(AdResponseParserVast parser) {
        return skipOffset;
    }

    public String getMediaFileUrl(AdResponseParserVast parser) {
        return mediaFileUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** 1 when the first companion is the better one (the larger), else -1. */
    public static int compareCompanions(Companion first, Companion second) {
        if (second == null) return 1;
        long a = Long.parseLong(first.width) * Long.parseLong(first.height);
        long b = Long.parseLong(second.width) * Long.parseLong(second.height);
        return a > b ? 1 : -1;
    }

    /** 1 HTML, 2 iframe, 3 static image, 0 none. */
    public static int getCompanionResourceFormat(Companion companion) {
        return companion.HTMLResource != null ? 1 : companion.iFrameResource != null ? 2 : companion.staticResource != null ? 3 : 0;
    }

    public static class Tracking {
        public static final String[] EVENT_MAPPING = {"impression", "click", "error"};
    }
}
