/*
 * Builds an obstruction record from a view and a purpose: the view wrapped in an e.a_2 holder, the
 * view class's canonical name and the purpose as given.
 */
package com.iab.omid.library.bigosg.b;

import android.view.View;

import com.iab.omid.library.startio.adsession.FriendlyObstructionPurpose;

public final class e_2 {

    public final com.iab.omid.library.bigosg.e.a_2 a;
    public final String b;
    public final FriendlyObstructionPurpose c;

    public e_2(final View view, final FriendlyObstructionPurpose purpose) {
        this.a = new com.iab.omid.library.bigosg.e.a_2(view);
        // getCanonicalName returns null for anonymous or local view classes, so b can be null.
        this.b = view.getClass().getCanonicalName();
        this.c = purpose;
    }
}
