package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class at1 {
    public static void a(at1 self, eo2 value) {
    }
    public static void a(at1 self, java.util.Map<?, ?> value) {
    }
    public static void a(at1 self, Throwable value) {
    }
    public static void a(at1 self, String message, Throwable error) {
    }
}
