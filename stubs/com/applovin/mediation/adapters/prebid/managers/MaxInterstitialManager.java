// Stand-in for Prebid's MAX adapter manager MaxInterstitialManager (not served): merged classes call its
// obfuscated show step, which needs a Prebid-rendered ad that this stand-in never holds.
package com.applovin.mediation.adapters.prebid.managers;

import android.app.Activity;

public class MaxInterstitialManager {
    public static void $r8$lambda$BniU6yAzKc6iHHqsKeFVzZdWlb8(MaxInterstitialManager self, Activity activity, String adUnitId) {
    }
}
