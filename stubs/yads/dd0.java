package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class dd0<A, B> {
    public void b(mx0 value) {
    }
}
