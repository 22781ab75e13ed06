package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

// Stand-in for TradPlus's load listener (not served): the mediation host implements it.
public interface TPLoadAdapterListener {
    void loadAdapterLoaded(Object ad);

    void loadAdapterLoadFailed(TPError error);
}
