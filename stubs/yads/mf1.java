package yads;

/** Stand-in for an obfuscated interface of Yandex's ads SDK (not served): the member the app's merged classes implement. */
public interface mf1 {
    void invoke(Object value);
}
