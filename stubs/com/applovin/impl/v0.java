// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import android.app.Activity;

public class v0 {
    public static void $r8$lambda$D2pXoynWY__CovEPi_NhAQIvbbI(v0 self, r0 ad, Activity activity) {
    }
}
