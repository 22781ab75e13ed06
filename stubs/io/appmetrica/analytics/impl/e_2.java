// Stand-in for an obfuscated class of the AppMetrica SDK (not served): the member CommonRunnable calls.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {
    }
}
