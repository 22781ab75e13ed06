// Stand-in for TradPlus's StartApp interstitial adapter: not served; the fields its display
// listener reads.
package com.tradplus.startapp;

public class StartAppInterstitial {
    public final StartAppInterstitialCallbackRouter mStartAppICbR = StartAppInterstitialCallbackRouter.getInstance();
    public String mPlacementId;
    public Object interstitialAd;
}
