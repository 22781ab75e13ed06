/*
 * Tracks the screen-lock and keyguard-lock flags in a shared instance and reports lock changes to
 * sessions. Only when the combined locked state flips does it push "locked" or "unlocked" through
 * setDeviceLockState to each session in c_2.c's a collection. A session is skipped when its
 * publisher's b holder returns null.
 */
package com.iab.omid.library.bigosg.b;

import android.webkit.WebView;

import com.iab.omid.library.startio.publisher.AdSessionStatePublisher;

import java.util.Collections;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class k {

    public static final k d = new k();

    public WeakReference a;
    public boolean b;
    public boolean c;

    public k() {
        c = false;
        b = false;
    }

    public final void a(final boolean screenLocked,
                        final boolean keyguardLocked) {
        // Example: stored b=true, c=false gives prevLocked true; a call with both false gives
        // aktLocked false, so sessions receive "unlocked".
        final boolean prevLocked = this.c || this.b;
        final boolean aktLocked = keyguardLocked || screenLocked;

        // Check whether the state will change
        if (aktLocked != prevLocked) {
            // Notify every session in the registry's a list
            for (Iterator iterator = Collections.unmodifiableCollection(c_2.c.a).iterator(); iterator.hasNext();) {
                final com.iab.omid.library.startio.adsession.a_2 session =
                        (com.iab.omid.library.startio.adsession.a_2) iterator.next();
                final AdSessionStatePublisher publisher = session.e;

                if (((com.iab.omid.library.bigosg.e.a_2) publisher.b).get() != null) {
                    final String state = aktLocked ? "locked" : "unlocked";
                    final WebView webView = publisher.getWebView();
                    h_2.a.a(webView, "setDeviceLockState", state);
                }
            }
        }
        // Both flags are stored after the loop, so the comparison above always uses the values
        // from the previous call.
        this.b = screenLocked;
        this.c = keyguardLocked;

    }

}
