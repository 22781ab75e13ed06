package yads;

import com.yandex.div.core.images.DivImageDownloadCallback;

import kotlin.jvm.internal.Ref;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class nh0 {
    public static void a(Ref.ObjectRef<?> ref, nh0 self, String url, DivImageDownloadCallback callback) {
    }
}
