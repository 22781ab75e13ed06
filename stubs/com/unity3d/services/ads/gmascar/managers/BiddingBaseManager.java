// Stand-in for Unity Ads' SCAR bidding manager (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void $r8$lambda$t209QmSaZki9mQ058T_OLcJryLc(BiddingBaseManager self) {
    }
}
