package com.startapp.sdk.internal;

import android.content.Context;

import java.io.Serializable;

/** Stand-in for an obfuscated class of the StartApp SDK (not served): the member a merged class calls. */
public class e7 {
    public static void b(Context context, String key, Serializable value) {
    }
}
