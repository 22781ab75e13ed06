package com.startapp.sdk.components;

// Stand-in for StartApp's ComponentFactory: not served; only the member the app's code calls.
public final class ComponentFactory {

    /** Joins two strings, as BindingInflater's branch 0 asks. */
    public static String merge(String first, String second) {
        return first + second;
    }
}
