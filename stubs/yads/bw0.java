package yads;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class bw0 {
    public long a(long value) {
        return value;
    }
}
