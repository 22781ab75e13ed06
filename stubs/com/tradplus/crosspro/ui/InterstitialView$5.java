// Stand-in for a listener of TradPlus CrossPro's interstitial view (not served): the interstitial view it belongs to.
package com.tradplus.crosspro.ui;

public class InterstitialView$5 {
    public InterstitialView this$0;
}
