/*
 * Holds either a wrapped view with its class name and obstruction purpose, or, in the static
 * singleton c, the two session lists a and b that b_2 reads.
 */
package com.iab.omid.library.bigosg.b;

import android.view.View;

import com.iab.omid.library.bigosg.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;

/**
 * Singleton holding two lists of ad sessions.
 */
public final class c_2 {
    public String b_3;
    public FriendlyObstructionPurpose c_3;
    public com.iab.omid.library.bigosg.e.a_2 a_3;

    public c_2(View view) {
        this.a_3 = new com.iab.omid.library.bigosg.e.a_2(view);
        this.b_3 = view.getClass().getCanonicalName();
        this.c_3 = FriendlyObstructionPurpose.OTHER;
    }

    public static final c_2 c = new c_2();

    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();

    public c_2() {
    }
}
