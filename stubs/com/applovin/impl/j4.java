// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class j4 {
    public static void $r8$lambda$M8jAsXw7j1euX2jRCnullo1fetg(j4 self, Executor executor, b_2 listener) {
    }

    public interface b_2 {
        void a(boolean success, Object result, Object error);
    }
}
