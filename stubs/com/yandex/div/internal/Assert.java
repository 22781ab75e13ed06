package com.yandex.div.internal;

// Stand-in for DivKit's assertion helper (not served).
public final class Assert {
    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
