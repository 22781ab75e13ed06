package com.startapp.sdk.ads.banner;

/** Stand-in for StartApp's banner listener (not served): only its type is named. */
public interface BannerListener {
}
