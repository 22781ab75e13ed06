// Stand-in for Prebid's MAX adapter manager MaxRewardedManager (not served): merged classes call its
// obfuscated show step, which needs a Prebid-rendered ad that this stand-in never holds.
package com.applovin.mediation.adapters.prebid.managers;

import android.app.Activity;

public class MaxRewardedManager {
    public static void $r8$lambda$CDbNdKzpYqFOLitizyI3jS5gPsU(MaxRewardedManager self, Activity activity, String adUnitId) {
    }
}
