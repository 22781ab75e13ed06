package io.appmetrica.analytics.impl;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the member a merged class calls. */
public class v2 {
    public static Object $r8$lambda$k1ZaPN9umr7mfX9oYMzBVeloCHE(d2 owner, android.app.usage.UsageStatsManager manager) {
        return null;
    }
}
