package io.appmetrica.analytics.impl;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the member a merged class calls. */
public class J5 {
    public static void a(J5 target) {
    }
}
