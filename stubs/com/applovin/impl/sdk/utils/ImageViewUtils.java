// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public class ImageViewUtils {
    public static void $r8$lambda$TJCCcGv7XooTvzBIyQc_uV2goVA(j_2 sdk, String url, ImageView imageView, Uri uri) {
    }
}
