package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class cj3<A, B, C> {
    public void a(oj3 value) {
    }
    public void a(Exception value) {
    }
    public void b(String value) {
    }
    public void b(mx0 first, va0 second) {
    }
}
