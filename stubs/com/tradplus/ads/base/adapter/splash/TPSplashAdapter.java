package com.tradplus.ads.base.adapter.splash;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

// Stand-in for TradPlus's splash adapter base (not served).
public abstract class TPSplashAdapter extends TPBaseAdapter {
    public abstract void showAd();
}
