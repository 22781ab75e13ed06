package yads;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class nk3 {
    public static void a(ViewGroup parent, View child) {
    }
}
