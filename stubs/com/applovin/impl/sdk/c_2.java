package com.applovin.impl.sdk;

import java.io.File;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members merged classes call. */
public class c_2 {
    public static void $r8$lambda$Sjprq1SVJyWIbm5dhY1GnLeo__U(c_2 self, File file, c_3 listener, a_2 callback) {
    }

    public interface c_3 {
        void a(com.applovin.impl.sdk.ad.b_2 ad, String value);
    }

    public static class a_2 {
    }
}
