/*
 * Bidder result states, each mapped to a lowercase string through getValue; getEntries lists all
 * four.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PrebidBidderStatus {
    Response("response"),
    Win("win"),
    Fail("failed"),
    Unknown("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fail maps to "failed" rather than "fail"; the other three use their own name in lowercase.
     */
    private final String value;

    PrebidBidderStatus(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
