/*
 * Sizes itself from the height it is offered and stacks a remotely loaded picture under a fixed
 * cover drawable.
 */
package com.tp.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.util.ResourceUtils;

/**
 * A {@link FrameLayout} that forces a specific aspect ratio (4:7 width to height)
 * by adjusting its measured size. Supports displaying a background image overlay.
 */
public final class AspectCoverLayout extends FrameLayout {
    public AspectCoverLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height from the parent's spec matters and the width follows from it, so a
        // height of 700 gives a width of 400; children are then measured with both sizes exact.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
        final int height = getMeasuredHeight();
        final int width = (height * 4) / 7;
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
    }

    public void setImageUrl(String url) {

        // One params object is shared by both children, so the picture and the cover fill the same
        // area.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerImageLoader.getInstance().loadImage(imageView, url);
        addView(imageView, lp);
        // Added second, the cover draws on top of the loaded picture; each call adds two more
        // children without removing earlier ones.
        ImageView view = new ImageView(getContext());
        view.setBackgroundResource(ResourceUtils.getDrawableByName(getContext(), "tp_img_cover"));
        addView(view, lp);
    }
}
