package com.yandex.mobile.ads.common;

// Stand-in for Yandex Mobile Ads' bidder token listener (not served).
public interface BidderTokenLoadListener {
    void onBidderTokenLoaded(String token);

    void onBidderTokenFailedToLoad(String reason);
}
