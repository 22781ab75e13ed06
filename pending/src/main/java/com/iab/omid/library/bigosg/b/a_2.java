package com.iab.omid.library.bigosg.b;

import java.util.ArrayList;

public final class a_2 {
    public static final a_2 a = new a_2();
    public final ArrayList b = new ArrayList<>();
    public final ArrayList c = new ArrayList<>();
}
