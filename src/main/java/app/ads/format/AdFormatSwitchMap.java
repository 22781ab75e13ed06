/*
 * Maps AdFormat ordinals to switch case numbers: Interstitial is 1, Native is 2, App_Open is 3,
 * Banner is 4 and Rewarded is 5. Any other format stays 0.
 */
package app.ads.format;

import io.weldero.mobile.core.models.AdFormat;

/** Ordinal lookup table for switches over {@link AdFormat}. */
public abstract /* synthetic */ class AdFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's run-time value count, so every ordinal indexes in bounds. Each try
        // leaves a missing constant's slot at 0 instead of failing class initialization.
        int[] mapping = new int[AdFormat.values().length];
        try {
            mapping[AdFormat.Interstitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdFormat.Native.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdFormat.App_Open.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdFormat.Banner.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdFormat.Rewarded.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
