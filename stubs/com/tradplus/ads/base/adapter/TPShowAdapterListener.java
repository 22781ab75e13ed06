package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

// Stand-in for TradPlus's show listener (not served): the mediation host implements it.
public interface TPShowAdapterListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdVideoError(TPError error);

    default void onAdVideoClicked() {
    }

    default void onAdVideoStart() {
    }

    default void onReward() {
    }
}
