/*
 * Observes content changes and collapses bursts of callbacks into one pending task. The first
 * onChange sets g and submits a j_2 task, built with this observer, to the single-thread executor
 * h. While g stays true, later changes are dropped, so g must be cleared before another task can
 * be queued.
 */
package com.iab.omid.library.startio.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.iab.omid.library.bigosg.a.a_2;
import com.iab.omid.library.bigosg.b.f_2;
import com.tp.ads.j_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends ContentObserver {

    public final Handler a;
    public final Context b;
    public final AudioManager c;
    public final AtomicReference<Float> f = new AtomicReference<>(-1f);

    public final a_2 d;
    public final f_2 e;

    public final AtomicBoolean g = new AtomicBoolean(false);

    public d_2(Handler handler, Context context, a_2 sessionTimer, f_2 sessionContext) {
        super(handler);

        this.a = handler;
        this.b = context;
        // Reads the AudioManager once from the context's audio system service.
        this.c = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        this.d = sessionTimer;
        this.e = sessionContext;
    }

    public final ExecutorService h = Executors.newSingleThreadExecutor();

    @Override
    public final void onChange(boolean selfChange) {

        // Skip when a task is already pending
        if (g.getAndSet(true)) return;

        final j_2 task = new j_2(this, 16);

        // Single-thread executor => serialized processing
        h.submit(task);
    }

}
