// Stand-in for the Open Measurement SDK's session registry: a holds the sessions, b the active ones (prebidorg build): not served; called members only.
package com.iab.omid.library.prebidorg.internal;

import java.util.ArrayList;

public final class c_2 {
    public static final c_2 c = new c_2();
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
}
