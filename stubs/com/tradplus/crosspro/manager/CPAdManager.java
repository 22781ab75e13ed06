// Stand-in for TradPlus CrossPro's ad manager: not served; the app download that a clicked
// cross-promotion ad asks for has nothing to fetch.
package com.tradplus.crosspro.manager;

import android.content.Context;
import android.util.Log;

import com.tradplus.crosspro.network.CPAdResponse;

public class CPAdManager {
    private static CPAdManager instance;

    public static synchronized CPAdManager getInstance(Context context) {
        if (instance == null) instance = new CPAdManager();
        return instance;
    }

    public void startDownloadApp(String campaignId, CPAdResponse response, String url, String adSourceId) {
        Log.d("CPAdManager", "download " + url + " for campaign " + campaignId);
    }
}
