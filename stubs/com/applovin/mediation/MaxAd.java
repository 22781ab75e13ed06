// Stand-in for MAX's served ad: not served.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    double getRevenue();
}
