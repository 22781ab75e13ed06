// Stand-in for MAX's native ad assets: not served; only its type is named.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
}
