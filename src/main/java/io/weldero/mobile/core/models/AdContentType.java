/*
 * Two ad content kinds, each carrying a lowercase string key read through getNameType; getEntries
 * exposes the fixed list of constants.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdContentType {
    HTML("html"),
    DIRECT("direct");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * "html" or "direct", the constant name in lowercase.
     */
    private final String nameType;

    AdContentType(String name) {
        nameType = name;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getNameType() {
        return nameType;
    }
}
