/*
 * Builds and caches the list of attestation providers for a single shared instance. The
 * constructor registers the j_2 detector in the static map d. a() then makes one pass over d,
 * keeps entries whose detector reports true and asks findProvider for each kept key. Because d is
 * static and the key is fixed, repeated construction overwrites the same entry rather than adding
 * one.
 */
package com.iab.omid.library.startio.attestation;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class c_2 {

    public static final HashMap d = new HashMap<>();
    public static volatile c_2 e;

    public final Context b;

    /**
     * Volatile so the unsynchronized read at the top of a() sees a fully built list.
     */
    public volatile ArrayList c;

    public c_2(Context context) {
        // A null context leaves b null, which makes findProvider return null and the list empty.
        final Context appCtx = (context != null) ? context.getApplicationContext() : null;
        this.b = appCtx;

        final j_2 detector = j_2.a(appCtx);

        // Register the Fire TV detector under its key.
        d.put("FireTVFOSDAT", detector);
    }

    /**
     * Double-checked locking; the first caller's context is used and later contexts are ignored.
     */
    public static c_2 a(Context context) {
        if (e == null) {
            synchronized (c_2.class) {
                if (e == null) {
                    e = new c_2(context);
                }
            }
        }

        return e;
    }

    public final List a() {
        if (c != null) return c;

        synchronized (this) {
            if (c == null) {
                try {
                    final ArrayList list = new ArrayList();

                    for (Map.Entry next : (Set<Map.Entry>) d.entrySet()) {

                        final boolean isFire = ((j_2) next.getValue()).c();
                        if (!isFire) continue;

                        final i_2 provider = findProvider((String) next.getKey(), b);
                        if (provider != null) {
                            list.add(provider);
                        }
                    }

                    c = list;

                    return c;
                } catch (Exception ignored) {
                    c = new ArrayList();
                    return c;
                }
            }

            return c;
        }
    }

    private static i_2 findProvider(String key, Context context) {
        if (key == null || context == null) return null;
        try {
            if ("FireTVFOSDAT".equals(key)) return new i_2(context);
        } catch (Exception e) {}

        return null;
    }
}
