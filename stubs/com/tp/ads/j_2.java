// Stand-in for the Open Measurement SDK's volume task (StartApp build; the shrinker merged it into TradPlus's j_2): not served; called members only.
package com.tp.ads;

import android.media.AudioManager;

import com.iab.omid.library.startio.devicevolume.d$a$a;
import com.iab.omid.library.startio.devicevolume.d_2;

public final class j_2 implements Runnable {
    public final Object a;
    public final int classId;

    public j_2(Object a, int classId) {
        this.a = a;
        this.classId = classId;
    }

    // 16: reads the music volume after a change burst and sends it when it moved.
    @Override
    public void run() {
        d_2 observer = (d_2) a;
        int max = observer.c.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = max > 0 ? Math.min(1f, (float) observer.c.getStreamVolume(AudioManager.STREAM_MUSIC) / max) : 0f;
        if (observer.f.getAndSet(volume) != volume) {
            observer.a.post(new d$a$a(this, volume));
        }
        observer.g.set(false);
    }
}
