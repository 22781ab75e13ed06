package com.iab.omid.library.bigosg.b;

import android.content.Context;
import android.os.Handler;

import coil3.size.SizeKt;

import com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher;
import com.iab.omid.library.bigosg.walking.TreeWalker;

import j$.util.DesugarCollections;

import java.util.Iterator;

public final class b_2 {
    public static final b_2 a = new b_2();
    public Context b;
    public boolean d;
    public f_2 f;
    public b$1 c;
    // True while the app is in the background.
    public boolean e;

    public final void g() {
        boolean backgrounded = this.e;
        Iterator iterator = DesugarCollections.unmodifiableCollection(a_2.a.b).iterator();
        while (iterator.hasNext()) {
            com.iab.omid.library.bigosg.adsession.a_2 session =
                    (com.iab.omid.library.bigosg.adsession.a_2) iterator.next();
            AdSessionStatePublisher publisher = session.f;
            if (((com.iab.omid.library.bigosg.e.a_2) publisher.a).get() != null) {
                String state = !backgrounded ? "foregrounded" : "backgrounded";
                SizeKt.a(publisher.getWebView(), "setState", state);
            }
        }
    }

    public static void a(boolean backgrounded) {
        b_2 monitor = a;
        if (monitor.e != backgrounded) {
            monitor.e = backgrounded;
            if (monitor.d) {
                monitor.g();
                if (monitor.f != null) {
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
}
