// Stand-in for an obfuscated class of the StartApp SDK (not served): the member CommonRunnable calls.
package com.startapp.sdk.internal;

import java.util.concurrent.atomic.AtomicReference;

public class o8 {
    public static void a(AtomicReference<?> reference, Object value) {
    }
}
