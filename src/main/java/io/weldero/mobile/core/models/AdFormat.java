/*
 * Lists ad formats, each with an integer code read through getFormat; getEntries returns the
 * constants as a Kotlin enum entry list.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdFormat {
    Interstitial(0),
    Rewarded(1),
    Rewarded_Interstitial(2),
    Native(3),
    App_Open(4),
    Banner(5),
    Custom(6),
    Video(7),
    OfferWall(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run 0 to 8 and equal each constant's ordinal; for example, Video is ordinal 7 with
     * code 7.
     */
    private final int format;

    AdFormat(int type) {
        format = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getFormat() {
        return format;
    }
}
