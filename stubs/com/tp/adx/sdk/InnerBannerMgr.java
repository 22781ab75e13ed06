// Stand-in for TradPlus's banner manager: not served; called members only.
package com.tp.adx.sdk;

public class InnerBannerMgr {
    public int state;
    public String openedUrl;

    public int d() {
        return state;
    }

    // Opens an MRAID link inside the banner.
    public static void a(InnerBannerMgr mgr, String url) {
        mgr.openedUrl = url;
    }
}
