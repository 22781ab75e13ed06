package yads;

import android.view.View;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class d02 {
    public static void a(d02 self, View value) {
    }
}
