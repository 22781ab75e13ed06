// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.d_2;

public class MaxAdViewImpl {
    public static void $r8$lambda$YS_MV3VUkH77XWa9UMuynlokGJ8(MaxAdViewImpl self, a_2.a_3 ad, d_2.b_2 listener) {
    }
}
