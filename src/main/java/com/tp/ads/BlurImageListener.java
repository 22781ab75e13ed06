/*
 * Image load callback for the countdown panel that shows the loaded bitmap and, behind it, a
 * blurred version of it; a failed load or a null bitmap leaves the panel untouched.
 */
package com.tp.ads;

import android.content.Context;
import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.CountdownPanel;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageListener implements ImageLoader.ImageLoaderListener {
    public final CountdownPanel view;
    public final Context context;

    public BlurImageListener(CountdownPanel view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onFail(String str, String str2) {
    }

    @Override
    public final void onSuccess(String str, Bitmap bitmap) {
        CountdownPanel view = this.view;
        if (bitmap != null) {
            try {
                view.imageView.setImageBitmap(bitmap);
                view.blurredBitmap = BitmapUtil.blurBitmap(context, bitmap);
                // If blurring returns null, the background keeps its image; any exception here is
                // printed and otherwise ignored.
                if (view.blurredBitmap != null) {
                    view.backgroundView.setImageBitmap(view.blurredBitmap);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
