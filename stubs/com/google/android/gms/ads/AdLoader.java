// Stand-in for Google Mobile Ads' native ad loader: not served. A load fails an empty ad-unit id
// as the real SDK does; otherwise it hands over the native ad the run gives in MobileAds.nativeAd
// (else one without assets) and reports loaded. No custom-format ads are served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Serves one ad whatever the count; Google's loader asks for up to that many native ads.
     */
    public void loadAds(AdRequest request, int count) {
        MobileAds.requests.add(request);
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.check(builder.adUnitId);
            if (error != null) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                return;
            }
            if (builder.nativeListener != null)
                builder.nativeListener.onNativeAdLoaded(MobileAds.nativeAd != null ? MobileAds.nativeAd : new NativeAd() {});
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder forCustomFormatAd(String formatId, NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener,
                                         NativeCustomFormatAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
