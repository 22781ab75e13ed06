// Stand-in for TradPlus's image loader callbacks: not served; called members only.
package com.tp.adx.sdk.util;

import android.graphics.Bitmap;

public class ImageLoader {
    public interface ImageLoaderListener {
        void onFail(String url, String message);

        void onSuccess(String url, Bitmap bitmap);
    }
}
