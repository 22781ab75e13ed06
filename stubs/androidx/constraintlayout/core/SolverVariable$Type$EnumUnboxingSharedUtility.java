package androidx.constraintlayout.core;

/**
 * Stand-in for the shrinker's enum-unboxing helper that the code calls under this name: an unboxed
 * enum is its ordinal plus one, and 0 stands for null.
 */
public final class SolverVariable$Type$EnumUnboxingSharedUtility {
    private SolverVariable$Type$EnumUnboxingSharedUtility() {}

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }

    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) values[i] = i + 1;
        return values;
    }
}
