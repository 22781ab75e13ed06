// Stand-in for Prebid's MAX adapter manager CustomMaxInterstitialManager (not served): merged classes call its
// obfuscated show step, which needs a Prebid-rendered ad that this stand-in never holds.
package com.applovin.mediation.adapters.prebid.managers;

import android.app.Activity;

public class CustomMaxInterstitialManager {
    public static void $r8$lambda$BHCs41a7iJgHiOcu7eIz_RlRNHY(CustomMaxInterstitialManager self, Activity activity, String adUnitId) {
    }
}
