// Stand-in for Prebid's MAX adapter manager CustomMaxRewardedManager (not served): merged classes call its
// obfuscated show step, which needs a Prebid-rendered ad that this stand-in never holds.
package com.applovin.mediation.adapters.prebid.managers;

import android.app.Activity;

public class CustomMaxRewardedManager {
    public static void $r8$lambda$2776_rw3iO_RGQhA4BFJoJeojI8(CustomMaxRewardedManager self, Activity activity, String adUnitId) {
    }
}
