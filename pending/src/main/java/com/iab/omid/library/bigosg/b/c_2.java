package com.iab.omid.library.bigosg.b;

import android.view.View;

import com.iab.omid.library.bigosg.adsession.FriendlyObstructionPurpose;

public final class c_2 {
    public final String b;
    public final FriendlyObstructionPurpose c;
    public final com.iab.omid.library.bigosg.e.a_2 a;

    public c_2(View view) {
        this.a = new com.iab.omid.library.bigosg.e.a_2(view);
        this.b = view.getClass().getCanonicalName();
        this.c = FriendlyObstructionPurpose.OTHER;
    }
}
