package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class wk1 {
    public static int a(mx0 self, ik1 other) {
        return 0;
    }
}
