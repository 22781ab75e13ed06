// Stand-in for TradPlus's jump-action helper (its one-letter name): not served; 0 opens the link.
package com.tp.ads;

public class a_2 {
    public static int a(Object adMediaInfo) {
        return 0;
    }
}
