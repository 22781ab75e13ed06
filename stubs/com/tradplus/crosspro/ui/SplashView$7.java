// Stand-in for a listener of TradPlus CrossPro's splash view (not served): the splash view it belongs to.
package com.tradplus.crosspro.ui;

public class SplashView$7 {
    public SplashView this$0;
}
