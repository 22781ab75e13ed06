package androidx.media3.exoplayer;

// Stand-in for a shrinker-outlined string join that the code files under this name (media3 has no
// such class): a + x + b + y + c.
public final class RendererCapabilities$_CC {
    public static String m_3(String a, int x, int y, String b, String c) {
        return a + x + b + y + c;
    }
}
