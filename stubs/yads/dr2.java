package yads;

import android.app.Activity;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class dr2 {
    public static void a(dr2 self, Activity value) {
    }
}
