package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class wn0 {
    public void a(me2 value) {
    }
}
