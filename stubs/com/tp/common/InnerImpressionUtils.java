// Stand-in for TradPlus's impression settings; a null setting is the default one: not served; called members only.
package com.tp.common;

public class InnerImpressionUtils {
    // How many visible checks make an impression.
    public static int getValidCount(Object config) {
        return config instanceof Integer ? (Integer) config : 1;
    }

    public static boolean isDefaultImpressionSetting(Object config) {
        return config == null;
    }
}
