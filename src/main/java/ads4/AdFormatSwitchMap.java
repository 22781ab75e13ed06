/*
 * Builds a table once, when the class loads, that maps each AdFormat ordinal to a case number from
 * 1 to 5; any ordinal not listed stays at 0.
 */
package ads4;

import io.weldero.mobile.core.models.AdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AdFormat.values().length];
        // Each entry sits in its own try, so a constant absent from AdFormat at load time throws
        // NoSuchFieldError and leaves its slot at 0 without stopping the rest.
        try {
            is[AdFormat.Interstitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.Native.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.App_Open.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.Banner.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormat.Rewarded.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
