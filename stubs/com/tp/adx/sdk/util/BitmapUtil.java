// Stand-in for TradPlus's bitmap blur; the stand-in scales the bitmap down and up: not served; called members only.
package com.tp.adx.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil {
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
