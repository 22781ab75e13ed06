// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class v3 {
    public static void $r8$lambda$VMxvtmb7ICS80SMFPaNEQzrD7M4(v3 self, View view, List<?> views) {
    }

    public static void $r8$lambda$Yv3CYtPnjgqVeHi8ZzlbOFwNkm8(v3 self, String event, Runnable done) {
    }
}
