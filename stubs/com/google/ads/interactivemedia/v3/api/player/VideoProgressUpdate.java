// Stand-in for the IMA SDK's VideoProgressUpdate: not served; called members only.
package com.google.ads.interactivemedia.v3.api.player;

/** A player's position and the ad's length, in milliseconds. */
public final class VideoProgressUpdate {
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
