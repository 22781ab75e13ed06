/*
 * Names the report metrics as plain constants with no attached values; getEntries returns all ten
 * in declaration order.
 */
package io.weldero.mobile.report;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum Metrics {
    Click,
    Pa_Inventories,
    Viewability,
    Est_Earning,
    Requests,
    Pa_Requests,
    Impression,
    Loader_Error,
    Show_Error,
    Prebid_Request;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
