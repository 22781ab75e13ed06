// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

public class f_2 {
    public static void $r8$lambda$c1joZEp3LRKdxkMquyKgTxQgJOw(f_2 self, b_2 listener, String first, String second) {
    }

    public interface b_2 {
    }
}
