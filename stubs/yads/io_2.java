package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class io_2 {
    public static void a(io_2 self, g9 value) {
    }
}
