/*
 * Lists ad network kinds with integer codes read through getType; getEntries returns all sixteen
 * constants.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum NetType {
    Weldero(0),
    RTB(1),
    Admob(2),
    Fan(3),
    MAX(4),
    Unity(5),
    Pangle(6),
    IMA(8),
    ORTB(9),
    Appodeal(10),
    Outbrain(11),
    Vungle(12),
    Yandex(13),
    Mintegral(14),
    InMobi(15),
    Prebid(16);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes skip 7, so from IMA on each code is one above the ordinal. IMA has ordinal 7 but code
     * 8, and Prebid has ordinal 15 and code 16. Look a constant up by its code, not by its index.
     */
    private final int type;

    NetType(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
