package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class bn1 {
    public void a(cn1 request, ym1 first, hm1 second) {
    }
    public void a(cn1 request, hm1 value) {
    }
}
