/*
 * Two video source formats, each with a lowercase string key read through getNameFormat;
 * getEntries returns both.
 */
package io.weldero.mobile.core.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum VideoFormat {
    VAST("vast"),
    VIMEO("vimeo");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * "vast" for VAST, "vimeo" for VIMEO.
     */
    private final String nameFormat;

    VideoFormat(String name) {
        nameFormat = name;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getNameFormat() {
        return nameFormat;
    }
}
