/*
 * Maps BannerAdRequest.AdTag ordinals to switch case numbers: Medium becomes 1, Big becomes 2, and
 * every other tag stays 0.
 */
package ads;

import io.weldero.mobile.core.base.BannerAdRequest;

/** Ordinal lookup table for switches over {@link BannerAdRequest.AdTag}. */
public abstract /* synthetic */ class AdTagSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BannerAdRequest.AdTag.values().length];
        try {
            // Each entry has its own try, so a tag missing from the enum at run time leaves its
            // slot at 0 instead of failing class initialization.
            mapping[BannerAdRequest.AdTag.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerAdRequest.AdTag.Big.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
