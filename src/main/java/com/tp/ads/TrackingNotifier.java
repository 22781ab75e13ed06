/*
 * Turns a bid's tracking URLs into queued work: win, impression, click, error and progress URLs
 * are each wrapped in a Runnable and handed to InnerTaskManager's runNormalTask. The win,
 * impression and click lists are gathered into HashSets, which drop exact duplicate strings. The
 * impression and click batches each share one TrackCounter. After a start event with status -1,
 * that counter sends a show or click completion event on the message once every request reports,
 * provided the message is still reachable. fillMacros is the common URL rewriter that the tasks
 * call.
 */
package com.tp.ads;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TrackingNotifier {
    /**
     * Returns "" for a null or empty URL; otherwise it replaces every [ERRORCODE],
     * [CONTENTPLAYHEAD], [CACHEBUSTING] and [ASSETURI] token. Example: "x?e=[ERRORCODE]" with an
     * empty code becomes "x?e=0".
     */
    public static String fillMacros(String url, String errorCode, String assetUri) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        errorCode = TextUtils.isEmpty(errorCode) ? "0" : errorCode;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:MM:SS.mmm");
        String strDate = formatter.format(Calendar.getInstance().getTime());
        String result = url.replace("[ERRORCODE]", errorCode).replace("[CONTENTPLAYHEAD]", strDate)
                .replace("[CACHEBUSTING]", Utils.getRandomPwd(8)).replace("[ASSETURI]", assetUri);
        return result;
    }

    public static void trackWin(TPPayloadInfo.SeatBid.Bid bid, String assetUri) {
        if (bid == null) {
            return;
        }
        // The set merges nurl with the ext nurl list. For example, nurl "a" with ext ["a","b"]
        // yields two tasks.
        Set<String> track = new HashSet<String>();

        if (!TextUtils.isEmpty(bid.getNurl())) {
            track.add(bid.getNurl());
        }
        if (bid.getExt() != null && bid.getExt().getNurl() != null) {
            List<String> tmp = bid.getExt().getNurl();
            track.addAll(tmp);
        }
        InnerLog.v("InnerTrackNotification", "win list:" + track.toString());
        for (final String surl : track) {
            if (TextUtils.isEmpty(surl)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new WinTrackTask(surl, assetUri));
        }

    }

    public static void trackImpressions(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String assetUri) {
        if (bid == null || message == null) {
            return;
        }
        Set<String> track = new HashSet<String>();
        if (!TextUtils.isEmpty(bid.getBurl())) {
            track.add(bid.getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getBurl() != null) {
            List<String> tmp = bid.getExt().getBurl();
            track.addAll(tmp);
        }
        if (bid.getExt() != null && bid.getExt().getImpurl() != null) {
            List<String> tmp = bid.getExt().getImpurl();
            track.addAll(tmp);
        }
        // With no URLs there is no start event and no counter.
        if (track.size() == 0) {
            return;
        }
        InnerLog.v("InnerTrackNotification", "imp list:" + track.toString());
        message.sendThirdShowStart("6145", -1);
        // The counter's total is the set size, so the show completion fires only after that many
        // requests report.
        TrackCounter counter = new TrackCounter(track.size(), message, new ShowStartCallback());
        for (final String surl : track) {
            if (TextUtils.isEmpty(surl)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new ImpTrackTask(surl, assetUri, counter));
        }
    }

    public static void trackErrors(HashSet<?> errors, String errorCode, String assetUri) {
        // errors must be non-null and hold only Strings, since it is read as HashSet<String>;
        // error requests are not counted.
        if (errors.size() > 0) {
            InnerLog.v("InnerTrackNotification", "error list:" + errors.toString());
            for (final String surl : (HashSet<String>) errors) {
                InnerTaskManager.getInstance().runNormalTask(new ErrorTrackTask(surl, errorCode, assetUri));
            }
        }
    }

    public static void trackClicks(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String assetUri) {
        if (bid == null || message == null) {
            return;
        }
        Set<String> track = new HashSet<String>();

        if (bid.getExt() != null && bid.getExt().getClkurl() != null) {
            for (String tmp : bid.getExt().getClkurl()) {
                // URLs are filled while they are collected, and [CACHEBUSTING] gets a new value on
                // each fill, so duplicates that contain it stay distinct in the set.
                track.add(fillMacros(tmp, "", assetUri));
            }
        }
        InnerLog.v("InnerTrackNotification", "click list:" + track.toString());
        // Unlike impressions, there is no early return: with no click URLs the start event still
        // goes out, the counter's total is 0, and no task ever reports to it.
        message.sendThirdClickStart("6245", -1);
        TrackCounter counter = new TrackCounter(track.size(), message, new ClickCallback());
        for (final String surl : track) {
            if (TextUtils.isEmpty(surl)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new ClickTrackTask(surl, counter));
        }
    }

    public static void trackProgress(String progressUrl, String assetUri) {
        // A single URL is sent with no counter; an empty one is ignored.
        if (TextUtils.isEmpty(progressUrl)) {
            return;
        }
        InnerLog.v("InnerTrackNotification", "progress list:" + progressUrl);
        InnerTaskManager.getInstance().runNormalTask(new ProgressTrackTask(progressUrl, assetUri));
    }
}
