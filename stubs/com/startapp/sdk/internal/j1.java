package com.startapp.sdk.internal;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/** Stand-in for an obfuscated class of the StartApp SDK (not served): the member a merged class calls. */
public class j1 {
    public static void a(Context context, BannerListener listener, View view) {
    }
}
