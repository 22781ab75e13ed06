/*
 * Watches for content changes and, when the scaled music-stream volume differs from the last value
 * seen, records it and sends setDeviceVolume to the WebView of every ad session in a registry. The
 * constructor overload picks $r8$classId: the first gives 0, the byte and char markers give 1 and
 * 2, and the z-owner overload gives 3. onChange reads the volume with c for id 0 and with a
 * otherwise, stores it in e, then calls d for id 0 or b for the rest. The f_2 controller held in d
 * receives the volume in its b field and lazily caches the registry in its f_3 field.
 */
package com.iab.omid.library.bigosg.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.bigosg.b.f_2;
import com.iab.omid.library.prebidorg.internal.c_2;
import com.iab.omid.library.startio.publisher.AdSessionStatePublisher;
import com.iab.omid.library.tradplus.internal.h_2;
import com.iab.omid.library.unity3d.internal.g_2;
import com.tp.ads.z;

import java.util.Collections;

import java.util.Iterator;

public final class d_2 extends ContentObserver {
    public final Context a;
    /**
     * Controller of type f_2, kept as Object; b and d cast it back and write both the volume and
     * the registry into it.
     */
    public final Object d;
    public final int $r8$classId;
    public final Object c;
    /**
     * Last volume pushed. It starts at 0.0f, so the first change that reads a nonzero volume
     * triggers a push.
     */
    public float e;
    public final AudioManager b;

    public d_2(Handler handler, Context context, a_2 owner, f_2 controller) {
        super(handler);
        this.$r8$classId = 0;
        this.a = context;
        // The AudioManager is fetched once here and reused by every volume read.
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = owner;
        this.d = controller;
    }

    public d_2(Handler handler, Context context, a_2 owner, f_2 controller, byte marker) {
        super(handler);
        this.$r8$classId = 1;
        this.a = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = owner;
        this.d = controller;
    }

    public d_2(Handler handler, Context context, a_2 owner, f_2 controller, char marker) {
        super(handler);
        this.$r8$classId = 2;
        this.a = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = owner;
        this.d = controller;
    }

    public d_2(Handler handler, Context context, z owner, f_2 controller) {
        super(handler);
        this.$r8$classId = 3;
        this.a = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = owner;
        this.d = controller;
    }

    // Stream 3 is the music stream; the result is its volume scaled to 0..1.
    public float a() {
        // All three branches compute the same value. For current 7 and max 15 the result is 7/15,
        // about 0.467. A zero max or zero current gives 0, which also avoids dividing by zero, and
        // a current above max is capped at 1.
        switch (this.$r8$classId) {
            case 1: {
                AudioManager audioManager = this.b;
                int current = audioManager.getStreamVolume(3);
                int max = audioManager.getStreamMaxVolume(3);
                float volume = 0.0f;
                if (max > 0 && current > 0) {
                    volume = (float) current / (float) max;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }
                return volume;
            }
            case 2: {
                AudioManager audioManager = this.b;
                int current = audioManager.getStreamVolume(3);
                int max = audioManager.getStreamMaxVolume(3);
                float volume = 0.0f;
                if (max > 0 && current > 0) {
                    volume = (float) current / (float) max;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }
                return volume;
            }
            default: {
                AudioManager audioManager = this.b;
                int current = audioManager.getStreamVolume(3);
                int max = audioManager.getStreamMaxVolume(3);
                float volume = 0.0f;
                if (max > 0 && current > 0) {
                    volume = (float) current / (float) max;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }
                return volume;
            }
        }
    }

    public void b() {
        f_2 controller = (f_2) this.d;
        // Case 1 passes only the volume; case 2 and the default also pass each publisher's a value
        // as an id argument.
        switch (this.$r8$classId) {
            case 1: {
                // The volume is written to the controller before the sessions are notified. The
                // registry singleton is cached into f_3 on first use, and f_3 must hold this
                // branch's registry type or the cast throws.
                float vol = controller.b = this.e;
                if ((c_2) controller.f_3 == null) {
                    controller.f_3 = c_2.c;
                }
                // Iterates an unmodifiable view of the registry's b list. With no sessions nothing
                // is sent, but the controller still keeps the new volume.
                Iterator iterator = Collections.unmodifiableCollection(((c_2) controller.f_3).b).iterator();
                while (iterator.hasNext()) {
                    com.iab.omid.library.prebidorg.adsession.a_2 session =
                            (com.iab.omid.library.prebidorg.adsession.a_2) iterator.next();
                    com.iab.omid.library.prebidorg.internal.h_2.a.a(session.e.getWebView(), "setDeviceVolume", vol);
                }
                return;
            }
            case 2: {
                float vol = controller.b = this.e;
                if ((com.iab.omid.library.tradplus.internal.c_2) controller.f_3 == null) {
                    controller.f_3 = com.iab.omid.library.tradplus.internal.c_2.c;
                }
                Iterator iterator = Collections.unmodifiableCollection(
                        ((com.iab.omid.library.tradplus.internal.c_2) controller.f_3).b).iterator();
                while (iterator.hasNext()) {
                    com.iab.omid.library.tradplus.adsession.a_2 session =
                            (com.iab.omid.library.tradplus.adsession.a_2) iterator.next();
                    AdSessionStatePublisher publisher = session.e;
                    WebView webView = publisher.getWebView();
                    String id = publisher.a;
                    Object[] args = {vol, id};
                    h_2.a.a(webView, "setDeviceVolume", args);
                }
                return;
            }
            // Reached by classId 3, since onChange sends id 0 to d instead.
            default: {
                float vol = controller.b = this.e;
                if ((com.iab.omid.library.unity3d.internal.c_2) controller.f_3 == null) {
                    controller.f_3 = com.iab.omid.library.unity3d.internal.c_2.c;
                }
                Iterator iterator = Collections.unmodifiableCollection(
                        ((com.iab.omid.library.unity3d.internal.c_2) controller.f_3).b).iterator();
                while (iterator.hasNext()) {
                    com.iab.omid.library.unity3d.adsession.a_2 session =
                            (com.iab.omid.library.unity3d.adsession.a_2) iterator.next();
                    com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher publisher = session.e;
                    WebView webView = publisher.getWebView();
                    String id = (String) publisher.a;
                    Object[] args = {vol, id};
                    g_2.a.a(webView, "setDeviceVolume", args);
                }
                return;
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The float comparison is exact, so a change notification that leaves this scaled value
        // unchanged, such as one for another stream, sends nothing.
        switch (this.$r8$classId) {
            case 0: {
                super.onChange(selfChange);
                float current = c();
                if (current != this.e) {
                    this.e = current;
                    d();
                }
                break;
            }
            case 1: {
                super.onChange(selfChange);
                float current = a();
                if (current != this.e) {
                    this.e = current;
                    b();
                }
                break;
            }
            case 2: {
                super.onChange(selfChange);
                float current = a();
                if (current != this.e) {
                    this.e = current;
                    b();
                }
                break;
            }
            default: {
                super.onChange(selfChange);
                float current = a();
                if (current != this.e) {
                    this.e = current;
                    b();
                }
                break;
            }
        }
    }

    /**
     * Id 0 counterpart of b. It uses the registry held in the static a field of the b package's
     * a_2, walks its c list and sends the volume to each session's f publisher WebView.
     */
    public void d() {
        f_2 controller = (f_2) this.d;
        float vol = controller.b = this.e;
        if ((com.iab.omid.library.bigosg.b.a_2) controller.f_3 == null) {
            controller.f_3 = com.iab.omid.library.bigosg.b.a_2.a;
        }
        Iterator iterator = Collections.unmodifiableCollection(
                ((com.iab.omid.library.bigosg.b.a_2) controller.f_3).c).iterator();
        while (iterator.hasNext()) {
            com.iab.omid.library.bigosg.adsession.a_2 session =
                    (com.iab.omid.library.bigosg.adsession.a_2) iterator.next();
            com.iab.omid.library.bigosg.b.h_2.a.a(session.f.getWebView(), "setDeviceVolume", vol);
        }
    }

    /**
     * Same scaling as a, with early returns: 0 when max or current is not positive, otherwise
     * current divided by max, capped at 1.
     */
    public float c() {
        AudioManager audioManager = this.b;
        int current = audioManager.getStreamVolume(3);
        int max = audioManager.getStreamMaxVolume(3);
        if (max > 0 && current > 0) {
            float volume = (float) current / (float) max;
            if (volume > 1.0f) {
                return 1.0f;
            }
            return volume;
        }
        return 0.0f;
    }
}
