/*
 * Maps BannerAdRequest.AdTag ordinals to switch case numbers: Small is 1 and Medium is 2. Every
 * other tag stays 0.
 */
package app.ads.banner;

import io.weldero.mobile.core.base.BannerAdRequest;

/** Ordinal lookup table for switches over {@link BannerAdRequest.AdTag}. */
public abstract /* synthetic */ class BannerTagSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's run-time value count, and each try keeps a missing constant from
        // failing initialization.
        int[] mapping = new int[BannerAdRequest.AdTag.values().length];
        try {
            mapping[BannerAdRequest.AdTag.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerAdRequest.AdTag.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
