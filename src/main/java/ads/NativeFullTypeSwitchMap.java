/*
 * Maps NativeAdRequest.Type ordinals to switch case numbers: Medium is 1, Big is 2, Full is 3 and
 * Custom is 4. Any other type stays 0.
 */
package ads;

import io.weldero.mobile.core.base.NativeAdRequest;

/** Ordinal lookup table for switches over {@link NativeAdRequest.Type}. */
public abstract /* synthetic */ class NativeFullTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's run-time value count, so every ordinal indexes in bounds. Each try
        // leaves a missing constant's slot at 0.
        int[] mapping = new int[NativeAdRequest.Type.values().length];
        try {
            mapping[NativeAdRequest.Type.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAdRequest.Type.Big.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAdRequest.Type.Full.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAdRequest.Type.Custom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
