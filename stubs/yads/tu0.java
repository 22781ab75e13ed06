package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class tu0 {
    public static void a(tu0 self, android.graphics.drawable.Drawable drawable) {
    }
}
