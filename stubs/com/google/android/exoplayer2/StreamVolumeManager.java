package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for ExoPlayer 2's stream volume manager (not served): the members a merged receiver calls. */
public class StreamVolumeManager {
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    public int streamTypeChanges;

    public void maybeNotifyStreamTypeChanged() {
        streamTypeChanges++;
    }
}
