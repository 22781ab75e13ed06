package yads;

import kotlin.jvm.functions.Function1;

/** Stand-in for an obfuscated class of Yandex's ads SDK (not served): the members the app's merged classes call. */
public class q90 {
    /** A click handed to the handler. */
    public static void a(Function1<android.view.View, kotlin.Unit> handler, android.view.View view) {
        handler.invoke(view);
    }
}
