package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served): the members a merged class calls. */
public class L0 {
    public static void a(L0 self, String first, String second, PluginErrorDetails details) {
    }
    public static void a(L0 self, PluginErrorDetails details, String message) {
    }
}
