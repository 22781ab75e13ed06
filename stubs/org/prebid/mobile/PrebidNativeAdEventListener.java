// Stand-in for Prebid Mobile's native ad event listener: not served.
package org.prebid.mobile;

public interface PrebidNativeAdEventListener {
    void onAdClicked();

    void onAdImpression();

    void onAdExpired();
}
