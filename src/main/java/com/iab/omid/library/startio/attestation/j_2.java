/*
 * Decides once whether the device matches a set of build properties and caches the answer in a. A
 * single shared instance is created under double-checked locking. The constructor calls c(), so
 * the answer is fixed when the instance is first made.
 */
package com.iab.omid.library.startio.attestation;

import android.content.Context;
import android.os.Build;

public final class j_2 {
    public static volatile j_2 d;

    public final Context c;

    /** FireTV detection cache (nullable => unknown). */
    public volatile Boolean a;

    public volatile Boolean b;

    public j_2(final Context context) {
        this.c = context;
        this.c();
    }

    /**
     * The first caller's context is kept; later contexts are ignored.
     */
    public static j_2 a(final Context context) {
        if (d == null) {
            synchronized (j_2.class) {
                if (d == null) {
                    d = new j_2(context);
                }
            }
        }

        return d;
    }

    // =========================================================================
    // Device detection
    // =========================================================================

    // Thread-safe lazy evaluation with double-checked locking.
    // True for Amazon devices whose model starts with "aft" on API 25 to 30.
    public final boolean c() {
        if (a != null) return a;
        synchronized (this) {
            if (a != null) return a;

            // Example: manufacturer "Amazon", model "AFTMM", SDK 28 gives true; SDK 31 or a null
            // context gives false, and that false is cached too.
            final boolean ok =
                    (c != null)
                            && Build.MANUFACTURER.equalsIgnoreCase("Amazon")
                            && Build.MODEL.toLowerCase().startsWith("aft")
                            && Build.VERSION.SDK_INT >= 25
                            && Build.VERSION.SDK_INT <= 30;

            a = ok;
            return a;
        }
    }
}
