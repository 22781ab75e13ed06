// Stand-in for TradPlus's interstitial manager (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.tradplus.ads.mgr.interstitial;

public class InterstitialMgr {
    public static void $r8$lambda$0AG_zhfTihiWn_Sl0Y24NZHQ_cM(InterstitialMgr self) {
    }
}
