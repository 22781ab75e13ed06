package com.startapp.sdk.internal;

/** Stand-in for an obfuscated class of the StartApp SDK (not served): the member a merged class calls. */
public class zc {
    public void a(String first, String second, Object third) {
    }
}
