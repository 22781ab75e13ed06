package coil3.size;

// Stand-in for a shrinker-outlined string join that the code files under this name (coil has no
// such class).
public final class ViewSizeResolver$_CC {
    public static String m(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }
}
