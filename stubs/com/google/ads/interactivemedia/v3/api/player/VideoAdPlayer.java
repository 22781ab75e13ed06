// Stand-in for the IMA SDK's VideoAdPlayer (com.google.ads.interactivemedia.v3): not served; called members only.
package com.google.ads.interactivemedia.v3.api.player;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

/** A player the app gives IMA: IMA loads and plays ads on it and reads its progress. */
public interface VideoAdPlayer {
    void addCallback(VideoAdPlayerCallback callback);

    void removeCallback(VideoAdPlayerCallback callback);

    void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo);

    void playAd(AdMediaInfo adMediaInfo);

    void pauseAd(AdMediaInfo adMediaInfo);

    void stopAd(AdMediaInfo adMediaInfo);

    void release();

    VideoProgressUpdate getAdProgress();

    int getVolume();

    /** What the player tells IMA. */
    interface VideoAdPlayerCallback {
        void onContentComplete();

        void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate progress);

        void onEnded(AdMediaInfo adMediaInfo);

        void onError(AdMediaInfo adMediaInfo);
    }
}
