/*
 * Fills a table once at class load, indexed by AdTag ordinal: Big gives 1, Medium gives 2, and any
 * other tag gives 0. A constant absent at runtime leaves its slot at 0.
 */
package io.weldero.mobile.core.base;

/* Maps BannerAdRequest.AdTag ordinals to switch case indices. */
public abstract class BannerAdTagOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BannerAdRequest.AdTag.values().length];
        try {
            mapping[BannerAdRequest.AdTag.Big.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerAdRequest.AdTag.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
