/*
 * Builds a shared int table sized by values(2), setting only index 0 to 1 and swallowing any
 * NoSuchFieldError raised while filling it.
 */
package com.iab.omid.library.startio.utils;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

public abstract class SwitchIndexMap {
    public static final int[] enumIndexes;
    static {
        int[] indexes = new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(2).length];
        enumIndexes = indexes;
        try {
            indexes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
