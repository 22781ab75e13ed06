package com.applovin.impl.sdk;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class d_2 {
    public interface a_2 {
        void a(com.applovin.impl.sdk.ad.b_2 ad);
    }

    public static void $r8$lambda$Frq2beGfiKLhMz0cSKWhAYnX0kw(d_2 self, a_2 listener, c_2.a_2 a, com.applovin.impl.q_2 b, com.applovin.impl.sdk.ad.b_2 ad, String value) {
    }
}
