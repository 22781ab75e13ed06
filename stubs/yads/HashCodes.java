package yads;

// Stand-in for Yandex Mobile Ads' outlined hash step (its obfuscated package yads is not served):
// (a + b) * multiplier.
public final class HashCodes {
    public static int combine(int a, int b, int multiplier) {
        return (a + b) * multiplier;
    }
}
