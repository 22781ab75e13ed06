// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class b8 {
    public static void $r8$lambda$zx0a70qyFSeK7dwzWUGkS5ns43M(b8 self, e_2 request, AppLovinPostbackListener listener) {
    }
}
