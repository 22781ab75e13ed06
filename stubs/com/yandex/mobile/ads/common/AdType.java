package com.yandex.mobile.ads.common;

// Stand-in for Yandex Mobile Ads' ad types (not served).
public enum AdType {
    APP_OPEN_AD
}
