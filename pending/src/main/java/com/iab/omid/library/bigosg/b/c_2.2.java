package com.iab.omid.library.bigosg.b;

import java.util.ArrayList;

/**
 * Singleton holding two lists of ad sessions.
 */
public final class c_2 {

    /**
     * Created once at class load; both lists are final, so callers always see the same two lists.
     */
    public static final c_2 c = new c_2();

    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();

}
