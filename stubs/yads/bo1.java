package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class bo1 {
    public static void a(bo1 self, fl3 first, bl3 second) {
    }
}
