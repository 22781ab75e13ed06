// Stand-in for MAX's banner view: not served. A load fills the view with a plain creative on the
// main thread and reports loaded; the impression, when the view is put on screen, pays its revenue.
// There is no auto-refresh to stop.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.ServedAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    /**
     * Does nothing here, since this stub never refreshes; a MAX banner refreshes on its own until
     * this is called.
     */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new ServedAd(localExtras);
            View creative = new View(getContext());
            creative.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null) ServedAd.paid(revenueListener, ad);
    }

    public void destroy() {
        listener = null;
        ad = null;
        removeAllViews();
    }
}
