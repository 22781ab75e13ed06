// Stand-in for TradPlus CrossPro's banner manager: not served; called members only.
package com.tradplus.crosspro.network.banner;

import android.content.Context;
import android.util.Log;

import com.tradplus.crosspro.network.CPAdResponse;

public class CPBannerMgr {
    public Context context;
    public String campaignId;
    public CPAdResponse cpAdResponse;
    public String adSourceId;

    public Context getContext() {
        return context;
    }

    public void adClicked() {
        Log.d("CPBannerMgr", "clicked");
    }
}
