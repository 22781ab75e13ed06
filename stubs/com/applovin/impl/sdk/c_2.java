package com.applovin.impl.sdk;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class c_2 {
    public interface c_3 {
        void a(com.applovin.impl.sdk.ad.b_2 ad, String value);
    }

    public static class a_2 {
    }
}
