/*
 * Image load callback for the ad screen: a loaded bitmap becomes the background image and a
 * blurred copy is kept on the activity as blurBitmap, while failures and null bitmaps change
 * nothing.
 */
package com.tp.ads;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurBackgroundListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;
    public BlurBackgroundListener(InnerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFail(String str, String str2) {
    }

    @Override
    public final void onSuccess(String str, Bitmap bitmap) {
        if (bitmap != null) {
            InnerActivity activity = this.activity;
            activity.backgroundImageView.setImageBitmap(bitmap);
            activity.blurBitmap = BitmapUtil.blurBitmap(activity, bitmap);
        }
    }
}
