package io.appmetrica.analytics.impl;

/** Stand-in for an obfuscated class of the AppMetrica SDK (not served). */
public class tg {
}
