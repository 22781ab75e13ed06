package com.iab.omid.library.bigosg.b;

import android.content.Context;

public final class d_2 {
    public static final d_2 a = new d_2();
    public Context b;
}
