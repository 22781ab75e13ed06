// Stand-in for the IMA SDK's AdsLoader: not served; called members only. It reads the VAST
// document (fetched from the tag URL, or given inline), reports the ads loaded, then plays the
// first linear MediaFile on the container's player: loadAd, then playAd. The code starts no
// AdsManager, so the ad plays as soon as it is loaded. IMA listens to the player through a
// callback: when the ad ends or fails it stops the ad; progress needs nothing here.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdsLoader {
    private static final Pattern MEDIA_FILE = Pattern.compile(
            "<MediaFile(?:\\s[^>]*)?>\\s*(?:<!\\[CDATA\\[)?\\s*(.*?)\\s*(?:]]>)?\\s*</MediaFile>", Pattern.DOTALL);

    private final AdDisplayContainer container;
    private final List<AdsLoadedListener> listeners = new ArrayList<>();

    AdsLoader(AdDisplayContainer container) {
        this.container = container;
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        listeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String vast = request.getAdsResponse();
            try {
                if (request.getAdTagUrl() != null) {
                    try (InputStream in = new URL(request.getAdTagUrl()).openStream()) {
                        vast = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception e) {
                return; // no ad: nothing is reported loaded
            }
            Matcher media = MEDIA_FILE.matcher(vast == null ? "" : vast);
            if (!media.find()) return;
            AdMediaInfo info = new AdMediaInfo(media.group(1));
            main.post(() -> {
                container.player.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                    @Override public void onContentComplete() {
                    }

                    @Override public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate progress) {
                    }

                    @Override public void onEnded(AdMediaInfo adMediaInfo) {
                        container.player.stopAd(adMediaInfo);
                    }

                    @Override public void onError(AdMediaInfo adMediaInfo) {
                        container.player.stopAd(adMediaInfo);
                    }
                });
                for (AdsLoadedListener listener : listeners) listener.onAdsManagerLoaded(new AdsManagerLoadedEvent());
                container.player.loadAd(info, new AdPodInfo());
                container.player.playAd(info);
            });
        }).start();
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
