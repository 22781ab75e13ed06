// Stand-in for TradPlus CrossPro's native ad: not served; called members only.
package com.tradplus.crosspro.network.nativead;

import android.content.Context;

import com.tradplus.crosspro.network.CPAdResponse;

public class CPNativeAd {
    public Context context;
    public String campaignId;
    public CPAdResponse cpAdResponse;
    public String adSourceId;

    public Context getContext() {
        return context;
    }
}
