package io.appmetrica.analytics.impl;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the members a merged class calls. */
public class F0 {
    public static void a(F0 self, String first, String second, String third) {
    }
}
