// Stand-in for TradPlus's countdown panel: not served; called members only.
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CountdownPanel extends FrameLayout {
    public final TextView countdownText;
    public final View skipView;
    public final View closeView;
    public final ImageView imageView;
    public final ImageView backgroundView;
    public int countdown;
    public boolean skipEnabled;
    public boolean paused;
    public Bitmap blurredBitmap;

    public CountdownPanel(Context context) {
        super(context);
        countdownText = new TextView(context);
        skipView = new View(context);
        closeView = new View(context);
        imageView = new ImageView(context);
        backgroundView = new ImageView(context);
    }
}
