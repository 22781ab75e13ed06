// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

public class g5 {
    public static void $r8$lambda$P_qse6JunXAUm939RZQiA4BDtVU(g5 self, u4 request, t4.a_2 listener) {
    }
}
