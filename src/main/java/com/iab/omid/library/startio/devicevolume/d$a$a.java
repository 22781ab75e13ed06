/*
 * Applies a new device volume and broadcasts it. run() stores the volume in the shared f_2 context
 * reached through the holder's d_2. It fills f_3 with c_2.c if it is unset, then calls
 * setDeviceVolume with the volume and publisher.a on every session in that registry's b
 * collection.
 */
package com.iab.omid.library.startio.devicevolume;

import android.webkit.WebView;

import com.iab.omid.library.bigosg.b.f_2;
import com.iab.omid.library.startio.adsession.a_2;
import com.iab.omid.library.startio.internal.c_2;
import com.iab.omid.library.startio.internal.h_2;
import com.iab.omid.library.startio.publisher.AdSessionStatePublisher;
import com.tp.ads.j_2;

import java.util.Collections;

import java.util.Iterator;

public final class d$a$a implements Runnable {

    public final j_2 b;
    public final float a;

    public d$a$a(j_2 holder, float volume) {
        this.b = holder;
        this.a = volume;
    }

    @Override
    public final void run() {
        // The holder's a field must be a d_2, or the cast throws ClassCastException.
        final f_2 sessionContext = ((d_2) b.a).e;
        // Stores the volume on the context and reads it back in one step, so every session
        // receives the same value.
        final float volume = sessionContext.b = a;
        // The registry is filled only when f_3 is still null; a value set earlier is kept.
        if (sessionContext.f_3 == null) {
            sessionContext.f_3 = c_2.c;
        }

        // Send the new volume to every session in the registry's b list
        for (Iterator iterator = Collections.unmodifiableCollection(((c_2) sessionContext.f_3).b).iterator(); iterator.hasNext();) {
            final a_2 session = (a_2) iterator.next();
            final AdSessionStatePublisher publisher = session.e;
            final WebView webView = publisher.getWebView();
            h_2.a.a(webView, "setDeviceVolume", volume, publisher.a);
        }
    }
}
