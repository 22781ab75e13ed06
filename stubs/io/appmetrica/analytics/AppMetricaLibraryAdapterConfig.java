package io.appmetrica.analytics;

/** Stand-in for AppMetrica's AppMetricaLibraryAdapterConfig (not served): only its type is named. */
public class AppMetricaLibraryAdapterConfig {
}
