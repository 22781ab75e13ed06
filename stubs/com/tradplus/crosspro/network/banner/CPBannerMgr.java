// Stand-in for TradPlus CrossPro's banner manager: not served; called members only.
package com.tradplus.crosspro.network.banner;

import android.util.Log;

public class CPBannerMgr {
    public void adClicked() {
        Log.d("CPBannerMgr", "clicked");
    }
}
