/*
 * Extends the lifecycle tracker d_2 with concrete reporting. Its d counts the app as visible while
 * any session view in the c_2 registry's b list has window focus, and its b sends setState to
 * sessions in the registry's a list. A separate static monitor a tracks a background flag e.
 * Through a(boolean) it pushes setState to sessions in a_2.a.b and starts or stops the TreeWalker.
 */
package com.iab.omid.library.bigosg.b;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher;
import com.iab.omid.library.bigosg.walking.TreeWalker;

import java.util.Collections;

import java.util.Iterator;

public final class b_2 extends d_2 {
    public static final b_2 a = new b_2();
    // The registry instance takes d_2's StartIo branches, as d$1 does.
    public b_2() {
        this(0);
    }
    public Context b;
    /**
     * Gate for the static a(boolean). When false, the flag still updates but no state is sent and
     * the walker is untouched.
     */
    public boolean d;
    /**
     * Whether it is null, not its value, decides whether a(boolean) starts or stops the
     * TreeWalker.
     */
    public f_2 f;
    public b$1 c;
    // True while the app is in the background.
    public boolean e;

    public final void g() {
        boolean backgrounded = this.e;
        Iterator iterator = Collections.unmodifiableCollection(a_2.a.b).iterator();
        while (iterator.hasNext()) {
            com.iab.omid.library.bigosg.adsession.a_2 session =
                    (com.iab.omid.library.bigosg.adsession.a_2) iterator.next();
            AdSessionStatePublisher publisher = session.f;
            // Sessions whose publisher's a reference returns null are skipped.
            if (((com.iab.omid.library.bigosg.e.a_2) publisher.a).get() != null) {
                String state = !backgrounded ? "foregrounded" : "backgrounded";
                h_2.a.a(publisher.getWebView(), "setState", state);
            }
        }
    }

    public static void a(boolean backgrounded) {
        b_2 monitor = a;
        // Repeated calls with the same value return at once, so each transition is handled once.
        if (monitor.e != backgrounded) {
            monitor.e = backgrounded;
            if (monitor.d) {
                monitor.g();
                if (monitor.f != null) {
                    // Returning to the foreground starts the walker via TreeWalker.a. Going to the
                    // background removes the pending k callback from TreeWalker.c and clears c;
                    // that step is skipped when c is already null.
                    if (!monitor.e) {
                        TreeWalker.a();
                        return;
                    }
                    Handler handler = TreeWalker.c;
                    if (handler != null) {
                        handler.removeCallbacks(TreeWalker.k);
                        TreeWalker.c = null;
                    }
                }
            }
        }
    }


    public static final b_2 d$1 = new b_2(0);

    public b_2(int classId) {
        super(classId);
    }

    /**
     * Returns true if any session in the registry's b list has a view with window focus.
     *
     * @return whether app is considered "visible" based on session window focus.
     */
    @Override
    public final boolean d() {

        for (Iterator iterator = Collections.unmodifiableCollection(c_2.c.b).iterator(); iterator.hasNext();) {
            final com.iab.omid.library.startio.adsession.a_2 session =
                    (com.iab.omid.library.startio.adsession.a_2) iterator.next();
            // A null view is skipped rather than counted; with no sessions the result is false.
            View view = (View) session.d.get();

            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Notify the sessions in the registry's a list about foreground/background transitions.
     *
     * @param isForeground true if app entered foreground, false otherwise
     */
    @Override
    public final void b(boolean isForeground) {

        for (Iterator iterator = Collections.unmodifiableCollection(c_2.c.a).iterator(); iterator.hasNext();) {
            final com.iab.omid.library.startio.adsession.a_2 session =
                    (com.iab.omid.library.startio.adsession.a_2) iterator.next();
            com.iab.omid.library.startio.publisher.AdSessionStatePublisher publisher = session.e;

            if (((com.iab.omid.library.bigosg.e.a_2) publisher.b).get() != null) {
                String state = isForeground ? "foregrounded" : "backgrounded";
                WebView webView = publisher.getWebView();
                // Unlike g, each message also carries the publisher's a value as an extra
                // argument.
                h_2.a.a(webView, "setState", state, publisher.a);
            }
        }
    }
}
