package com.yandex.mobile.ads.common;

// Stand-in for Yandex Mobile Ads' SDK entry (not served).
public final class MobileAds {
    /**
     * This returns fixed text here; the SDK returns its version.
     */
    public static String getLibraryVersion() {
        return "stand-in";
    }
}
