// Stand-in for TradPlus's measurement session factory: not served; called members only.
package com.tp.ads.adx.utils;

import android.content.Context;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;

import java.net.URL;

public final class AdSessionUtil {
    public static AdSession getNativeAdSession(Context context, URL url, String verificationParameters, String vendorKey, String contentUrl, CreativeType type) {
        return new AdSession();
    }

    public static AdSession getNativeAdSession(Context context, Object vendors, String contentUrl, CreativeType type) {
        return new AdSession();
    }
}
