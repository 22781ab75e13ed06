/*
 * Implements four listener interfaces whose a(boolean) starts or stops a TreeWalker chosen by
 * $r8$classId. It also serves as the volume controller: d_2 writes the last volume into b and
 * caches a session registry in f_3. Five static factories each build one lazily created instance
 * with a fixed id from 0 to 4, and only the dependency argument is kept, in d.
 */
package com.iab.omid.library.bigosg.b;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.ArrayList;
import java.util.regex.Pattern;

import com.iab.omid.library.prebidorg.internal.d$a;
import com.iab.omid.library.prebidorg.walking.TreeWalker;
import com.tp.ads.z;

public final class f_2 implements d$a, com.iab.omid.library.startio.internal.d$a,
        com.iab.omid.library.tradplus.internal.d$a, com.iab.omid.library.unity3d.internal.d$a {
    public static f_2 a;
    public static f_2 f;
    public static f_2 f$1;
    public static f_2 f$2;
    public static f_2 f$3;

    public ContentObserver e;
    /**
     * Registry cache, null until d_2 first stores a registry singleton, after which it keeps that
     * instance; its runtime type must match the branch that reads it.
     */
    public Object f_3;
    /**
     * Last device volume, set to 0 by the constructor and overwritten by d_2 before each
     * setDeviceVolume push.
     */
    public float b;
    public final int $r8$classId;
    public final Object d;

    // Starts the tree walker when active, otherwise stops it.
    @Override
    public void a(boolean active) {
        // Ids 1, 2 and 3 each map to their own TreeWalker. Ids 0 and 4, as built by a() and c$3(),
        // and any other id take the default branch.
        switch (this.$r8$classId) {
            case 1:
                if (active) {
                    TreeWalker.h();
                } else {
                    // Stopping removes the pending m callback from handler k and clears k; when k
                    // is already null nothing happens.
                    Handler handler = TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(TreeWalker.m);
                        TreeWalker.k = null;
                    }
                }
                return;
            case 2:
                if (active) {
                    com.iab.omid.library.startio.walking.TreeWalker.h();
                } else {
                    Handler handler = com.iab.omid.library.startio.walking.TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(com.iab.omid.library.startio.walking.TreeWalker.m);
                        com.iab.omid.library.startio.walking.TreeWalker.k = null;
                    }
                }
                return;
            case 3:
                if (active) {
                    com.iab.omid.library.tradplus.walking.TreeWalker.h();
                } else {
                    Handler handler = com.iab.omid.library.tradplus.walking.TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(com.iab.omid.library.tradplus.walking.TreeWalker.m);
                        com.iab.omid.library.tradplus.walking.TreeWalker.k = null;
                    }
                }
                return;
            default:
                if (active) {
                    com.iab.omid.library.unity3d.walking.TreeWalker.h();
                } else {
                    Handler handler = com.iab.omid.library.unity3d.walking.TreeWalker.k;
                    if (handler != null) {
                        handler.removeCallbacks(com.iab.omid.library.unity3d.walking.TreeWalker.m);
                        com.iab.omid.library.unity3d.walking.TreeWalker.k = null;
                    }
                }
                return;
        }
    }

    /**
     * Only the id and the dependency are stored, and b starts at 0.
     */
    public f_2(int i, Object owner, Object dependency) {
        this.$r8$classId = i;
        this.b = 0.0f;
        this.d = dependency;
    }

    public static f_2 a() {
        // Creates the instance on the first call and returns the same one afterwards; the
        // factories below follow the same pattern with ids 1 to 4.
        if (a == null) {
            com.iab.omid.library.bigosg.a.a_2 stored = new com.iab.omid.library.bigosg.a.a_2(9);
            com.iab.omid.library.bigosg.a.a_2 other = new com.iab.omid.library.bigosg.a.a_2(10);
            a = new f_2(0, other, stored);
        }
        return a;
    }

    public static f_2 c() {
        if (f == null) {
            com.iab.omid.library.bigosg.a.a_2 stored = new com.iab.omid.library.bigosg.a.a_2(16);
            com.iab.omid.library.bigosg.a.a_2 other = new com.iab.omid.library.bigosg.a.a_2(17);
            f = new f_2(1, other, stored);
        }
        return f;
    }

    public static f_2 c$1() {
        if (f$1 == null) {
            com.iab.omid.library.bigosg.a.a_2 stored = new com.iab.omid.library.bigosg.a.a_2(23);
            com.iab.omid.library.bigosg.a.a_2 other = new com.iab.omid.library.bigosg.a.a_2(24);
            f$1 = new f_2(2, other, stored);
        }
        return f$1;
    }

    public static f_2 c$2() {
        if (f$2 == null) {
            com.iab.omid.library.bigosg.a.a_2 stored = new com.iab.omid.library.bigosg.a.a_2(28);
            com.iab.omid.library.bigosg.a.a_2 other = new com.iab.omid.library.bigosg.a.a_2(29);
            f$2 = new f_2(3, other, stored);
        }
        return f$2;
    }

    public static f_2 c$3() {
        if (f$3 == null) {
            // Unlike the others, this factory builds its arguments from z rather than a_2.
            z stored = new z(3);
            z other = new z(4);
            f$3 = new f_2(4, other, stored);
        }
        return f$3;
    }

    public final ArrayList a_3 = new ArrayList();

    // The compiled pattern is not kept.
    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    /**
     * The no-argument form yields id 0 with a null dependency.
     */
    public f_2() {
        this(0, null, null);
    }
}
