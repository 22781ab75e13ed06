package androidx.collection;

// Stand-in for shrinker-outlined string joins that the code files under this name (androidx
// collection has no such class).
public final class SieveCache$$ExternalSyntheticOutline0 {
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    public static String m(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
