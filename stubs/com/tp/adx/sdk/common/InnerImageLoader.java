// Stand-in for TradPlus's image loader; the stand-in loads nothing: not served; called members only.
package com.tp.adx.sdk.common;

import android.widget.ImageView;

public class InnerImageLoader {
    private static final InnerImageLoader INSTANCE = new InnerImageLoader();

    public static InnerImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
    }
}
