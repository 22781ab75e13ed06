package com.yandex.mobile.ads.common;

import android.content.Context;

// Stand-in for Yandex Mobile Ads' bidder token loader (not served): without the SDK there is no token.
public final class BidderTokenLoader {
    /**
     * This always fails here; the SDK hands back a token.
     */
    public static void loadBidderToken(Context context, BidderTokenRequestConfiguration configuration, BidderTokenLoadListener listener) {
        listener.onBidderTokenFailedToLoad("Yandex Mobile Ads is not present");
    }
}
