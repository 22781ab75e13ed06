// Stand-in for an obfuscated class of the StartApp SDK (not served): the member CommonRunnable calls.
package com.startapp.sdk.internal;

public class o7 {
    public static void a(o7 target) {
    }
}
