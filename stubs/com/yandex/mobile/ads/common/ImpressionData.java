package com.yandex.mobile.ads.common;

// Stand-in for Yandex Mobile Ads' impression data (not served).
public interface ImpressionData {
}
