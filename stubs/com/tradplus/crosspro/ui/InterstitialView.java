// Stand-in for TradPlus CrossPro's interstitial view: not served; called members only.
package com.tradplus.crosspro.ui;

import android.content.Context;

import com.tradplus.crosspro.network.CPAdResponse;

public class InterstitialView {
    public Context context;
    public CPAdResponse cpAdResponse;
    public String adSourceId;

    public void hideLoading() {
    }
}
