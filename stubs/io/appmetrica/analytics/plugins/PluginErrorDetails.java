package io.appmetrica.analytics.plugins;

/** Stand-in for AppMetrica's PluginErrorDetails (not served): only its type is named. */
public class PluginErrorDetails {
}
