// Stand-in for Google Mobile Ads' NativeAdOptions: not served.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    NativeAdOptions() {}

    public static final class Builder {
        /**
         * Ignored here; the real builder keeps the options for the ad.
         */
        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
