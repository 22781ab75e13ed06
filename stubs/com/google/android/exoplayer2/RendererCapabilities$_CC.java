// Stand-in for the shrinker's companion class under ExoPlayer's name (not served): m() is the
// Open Measurement SDK's read of this process's importance.
package com.google.android.exoplayer2;

import android.app.ActivityManager;

public final class RendererCapabilities$_CC {
    public static ActivityManager.RunningAppProcessInfo m() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }
}
