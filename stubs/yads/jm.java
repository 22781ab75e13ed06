package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class jm {
    public static void a(jm self, l4 value) {
    }
    public static void a(jm self, j5 value) {
    }
}
