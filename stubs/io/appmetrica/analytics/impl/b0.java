package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the members a merged class calls. */
public class b0 {
    public static void a(b0 self, Context context, AppMetricaLibraryAdapterConfig config) {
    }
}
