// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void $r8$lambda$DTvcCbM00GfL6vhIvhD78yZ0U_s(b_2 self, d_2 request, AppLovinPostbackListener listener) {
    }
}
