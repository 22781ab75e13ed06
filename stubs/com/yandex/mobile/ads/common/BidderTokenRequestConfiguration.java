package com.yandex.mobile.ads.common;

// Stand-in for Yandex Mobile Ads' bidder token request (not served).
public final class BidderTokenRequestConfiguration {
    public final AdType adType;

    private BidderTokenRequestConfiguration(AdType adType) {
        this.adType = adType;
    }

    public static final class Builder {
        private final AdType adType;

        public Builder(AdType adType) {
            this.adType = adType;
        }

        public BidderTokenRequestConfiguration build() {
            return new BidderTokenRequestConfiguration(adType);
        }
    }
}
