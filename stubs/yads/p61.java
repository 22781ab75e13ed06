package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class p61 {
    public static void a(p61 self, android.view.View view) {
    }
}
