// Stand-in for a listener of TradPlus CrossPro's native ad (not served): the native ad it belongs to.
package com.tradplus.crosspro.network.nativead;

public class CPNativeAd$6 {
    public CPNativeAd this$0;
}
