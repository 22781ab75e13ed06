package com.iab.omid.library.bigosg.b;

import com.iab.omid.library.startio.publisher.AdSessionStatePublisher;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class a_2 implements d$a {
    /**
     * a is created before the static block runs, so f is always a different instance from a, with
     * its own b and c lists.
     */
    public static final a_2 a = new a_2();
    public final ArrayList b = new ArrayList<>();
    public final ArrayList c = new ArrayList<>();

    public static final a_2 f;

    public Date b_3;

    public boolean e;

    public boolean c_3;

    public d_2 d;

    public com.iab.omid.library.bigosg.a.a_2 a_3;

    static {
        // Class id 0 sends every lifecycle callback through the StartIo branches of d_2.
        final d_2 tracker = new d_2(0);
        final a_2 tracked = new a_2();
        tracked.a_3 = new com.iab.omid.library.bigosg.a.a_2(25);
        tracked.d = tracker;
        f = tracked;
    }

    /**
     * On a switch to foreground, stores the current time if it is later than the stored one
     * and, when c is set, passes a copy to every session in the registry's b list.
     */
    @Override
    public final void a(boolean newForeground) {
        // Acts only on a background-to-foreground edge; a repeated true does nothing.
        if (!e && newForeground) {

            final Date now = new Date();

            // Keeps b moving forward only: a clock that went backwards leaves the stored time as
            // it is.
            if (b_3 == null || now.after(b_3)) {

                b_3 = now;

                if (c_3) {
                    // Sessions get the time only when c_3 is set. Setting c_3 later does not
                    // resend a time that was already stored.
                    for (Iterator iterator = Collections.unmodifiableCollection(c_2.c.b).iterator(); iterator.hasNext();) {
                        final com.iab.omid.library.startio.adsession.a_2 session =
                                (com.iab.omid.library.startio.adsession.a_2) iterator.next();
                        final AdSessionStatePublisher publisher = session.e;
                        // Each session gets its own clone, so none of them can change the shared
                        // b.
                        publisher.a(b_3 != null ? (Date) b_3.clone() : null);
                    }
                }
            }
        }

        // Updated on every call, including calls that sent nothing.
        e = newForeground;
    }

}
