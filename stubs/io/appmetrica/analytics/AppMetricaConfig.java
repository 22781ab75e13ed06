package io.appmetrica.analytics;

/** Stand-in for AppMetrica's AppMetricaConfig (not served): only its type is named. */
public class AppMetricaConfig {
}
