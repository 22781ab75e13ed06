// Stand-in for the desugaring library's collection wrappers under the package (j$) that an app
// build rewrites them to; the served jar keeps them under java.util, which no app may load.
package j$.util;

import java.util.Collections;
import java.util.List;

public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
