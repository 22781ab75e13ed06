// Stand-in for a listener of TradPlus CrossPro's banner manager (not served): the banner manager it belongs to.
package com.tradplus.crosspro.network.banner;

public class CPBannerMgr$7 {
    public CPBannerMgr this$0;
}
