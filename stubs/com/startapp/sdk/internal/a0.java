package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Stand-in for an obfuscated class of the StartApp SDK (not served): the member a merged class calls. */
public class a0 {
    public static void a(Context context, AdEventListener listener, Ad ad) {
    }
}
