// Stand-in for TradPlus's impression eCPM manager (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.tradplus.ads.base.config;

public class UserImpEcpmManager {
    public static void $r8$lambda$JYF_jAIMHmh4qcJ6UjmuVWffR84(UserImpEcpmManager self) {
    }
}
