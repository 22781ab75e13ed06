// Stand-in for Prebid Mobile's native ad listener: not served.
package org.prebid.mobile;

public interface PrebidNativeAdListener {
    void onPrebidNativeLoaded(PrebidNativeAd ad);

    void onPrebidNativeNotFound();

    void onPrebidNativeNotValid();
}
