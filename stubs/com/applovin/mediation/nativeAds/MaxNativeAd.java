// Stand-in for AppLovin MAX's native ad: not served; called members only.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
