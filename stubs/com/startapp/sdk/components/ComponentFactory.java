package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata;

// Stand-in for StartApp's ComponentFactory: not served; only the members the app's code calls.
// StartApp's components are not here either: each factory method answers its own name.
public final class ComponentFactory {

    /** Joins two strings, as BindingInflater's branch 0 asks. */
    public static String merge(String first, String second) {
        return first + second;
    }

    public static Object createPrimary(Context context) {
        return "primary";
    }

    public static Object fallback(Context context) {
        return "fallback";
    }

    public static Object fromMetadata(WvfMetadata metadata) {
        return "fromMetadata";
    }

    public static Object fallbackFromMetadata(WvfMetadata metadata) {
        return "fallbackFromMetadata";
    }

    public Object createSecondary(Context context) {
        return "secondary";
    }

    public Object createDefault(Context context) {
        return "default";
    }
}
