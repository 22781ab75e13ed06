// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl.adview;

public class a_2 {
    public static void $r8$lambda$TlUjbHOfz86uc0PjZH3H7_bYRT8(a_2 self, String first, String second) {
    }
}
