// Stand-in for Google Mobile Ads' native ad: not served. Its assets are what a run or test gives
// by overriding the getters; unset assets are absent. Its impression, when a NativeAdView takes
// it, pays MobileAds.paidValue to its paid-event listener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public String getHeadline() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public Image getIcon() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public String getAdvertiser() { return null; }
    public ResponseInfo getResponseInfo() { return null; }

    private OnPaidEventListener onPaidEventListener;

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    void recordImpression() {
        AdValue.paid(onPaidEventListener);
    }

    /**
     * Does nothing here; the real ad frees its resources.
     */
    public void destroy() {}

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
