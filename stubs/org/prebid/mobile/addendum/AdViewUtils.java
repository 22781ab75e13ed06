// Stand-in for Prebid Mobile's AdViewUtils: not served. GAM's stand-in never serves a custom-format
// ad carrying a Prebid native ad, so none is found.
package org.prebid.mobile.addendum;

import org.prebid.mobile.PrebidNativeAdListener;

public class AdViewUtils {
    public static void findNative(Object ad, PrebidNativeAdListener listener) {
        listener.onPrebidNativeNotFound();
    }
}
