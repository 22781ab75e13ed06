// Stand-in's own served ad for the AppLovin MAX stand-ins (not served): a Prebid bid handed to the
// ad through Prebid's MAX adapter wins, as MAX then runs the Prebid network; otherwise AppLovin's
// own network fills. The revenue is the one the run or test gives in AppLovinSdk.revenue.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class ServedAd implements MaxAd {
    public static final String PREBID_RESPONSE_KEY = "PrebidMaxMediationAdapterExtraResponseId";

    private final String networkName;
    private final double revenue;

    public ServedAd(Map<String, Object> localExtras) {
        networkName = localExtras != null && localExtras.containsKey(PREBID_RESPONSE_KEY) ? "Prebid" : "AppLovin";
        Double paid = AppLovinSdk.revenue;
        revenue = paid == null ? 0 : paid;
    }

    @Override
    public String getNetworkName() {
        return networkName;
    }

    @Override
    public double getRevenue() {
        return revenue;
    }

    /** An impression pays the run's revenue, when it gives one. */
    public static void paid(MaxAdRevenueListener listener, MaxAd ad) {
        if (listener != null && AppLovinSdk.revenue != null) listener.onAdRevenuePaid(ad);
    }
}
