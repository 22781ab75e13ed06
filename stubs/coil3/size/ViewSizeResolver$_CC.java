package coil3.size;

// Stand-in for shrinker-outlined string joins that the code files under this name (coil has no
// such class).
public final class ViewSizeResolver$_CC {
    private ViewSizeResolver$_CC() {
    }

    public static String m(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
