package com.startapp.sdk.internal;

import java.util.List;
import java.util.Map;

/** Stand-in for an obfuscated class of the StartApp SDK (not served): the member a merged class calls. */
public class y6 {
    public static void b(y6 self, List<?> first, Map<?, ?> second) {
    }
}
