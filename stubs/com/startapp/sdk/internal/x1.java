// Stand-in for an obfuscated class of the StartApp SDK (not served): the member CommonRunnable calls.
package com.startapp.sdk.internal;

public class x1 {
    public void a() {
    }
}
