package yads;

import android.graphics.Bitmap;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class cq {
    public static void a(cq self, Bitmap value) {
    }
}
