// Stand-in for TradPlus's ad share manager (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.tradplus.ads.mgr;

public class AdShareMgr {
    public static void $r8$lambda$EcX9rhKinS1Y3j_6GtKv6gfpk5c(AdShareMgr self) {
    }
}
