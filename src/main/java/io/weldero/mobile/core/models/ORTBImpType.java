/*
 * Impression kinds with long codes read through getType; getEntries lists all four.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ORTBImpType {
    Banner(1),
    Video(2),
    Native(3),
    All(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes run 1 to 4, one above each ordinal, so Banner is 1 and All is 4.
     */
    private final long type;

    ORTBImpType(long type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final long getType() {
        return type;
    }
}
