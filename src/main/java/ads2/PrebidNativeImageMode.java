/*
 * Value holder for a native image setting: a type code plus a minimum width and height, compared
 * field by field.
 */
package ads2;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

public final class PrebidNativeImageMode {
    public final int type;
    public final int minWidth;
    public final int minHeight;

    public PrebidNativeImageMode(int type, int minWidth, int minHeight) {
        this.type = type;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrebidNativeImageMode)) return false;
        PrebidNativeImageMode that = (PrebidNativeImageMode) other;
        return this.type == that.type &&
                this.minWidth == that.minWidth &&
                this.minHeight == that.minHeight;
    }

    @Override
    public final int hashCode() {
        // type is hashed through its enum ordinal, while equals compares the raw int values.
        int result = SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(type);
        result = 31 * result + Integer.hashCode(minWidth);
        result = 31 * result + Integer.hashCode(minHeight);
        return result;
    }

    @Override
    public final String toString() {
        // Only codes 1, 2 and 3 have names (Icon, Main, Custom); any other value, 0 included,
        // prints as null.
        String typeName = type == 1 ? "Icon" : type == 2 ? "Main" : type == 3 ? "Custom" : "null";
        return "PrebidNativeImageMode(type=" + typeName + ", minWidth=" + minWidth + ", minHeight=" + minHeight + ')';
    }
}
