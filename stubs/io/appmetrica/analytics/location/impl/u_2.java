package io.appmetrica.analytics.location.impl;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the member a merged class calls. */
public class u_2 {
    public static Object a(u_2 owner, android.location.LocationManager manager) {
        return null;
    }
}
