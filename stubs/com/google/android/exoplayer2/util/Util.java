package com.google.android.exoplayer2.util;

import android.os.Build;

/** Stand-in for ExoPlayer 2's utilities (not served): the member a merged receiver reads. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
