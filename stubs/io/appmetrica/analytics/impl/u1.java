package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the members a merged class calls. */
public class u1 {
    public void b(Context context, AppMetricaConfig config) {
    }

    public void e() {
    }
}
