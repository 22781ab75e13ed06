/*
 * Maps NativeAdRequest.Type ordinals to switch case numbers: Medium is 1, Big is 2 and Custom is
 * 3. Any other type, Full included, stays 0.
 */
package app.ads.banner;

import io.weldero.mobile.core.base.NativeAdRequest;

/** Ordinal lookup table for switches over {@link NativeAdRequest.Type}. */
public abstract /* synthetic */ class NativeCustomTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's run-time value count. Each try leaves a missing constant's slot at
        // 0 instead of failing class initialization.
        int[] mapping = new int[NativeAdRequest.Type.values().length];
        try {
            mapping[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAdRequest.Type.Custom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
