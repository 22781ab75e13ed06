package com.iab.omid.library.bigosg.b;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds one list, created empty for each instance.
 */
public final class f_2 {

    public final ArrayList a;

    // The compiled pattern is not kept.
    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public f_2() {
        a = new ArrayList();
    }

}
