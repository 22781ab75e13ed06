package com.tradplus.ads.base.adapter;

// Stand-in for TradPlus's network-init base (not served): only its callback.
public abstract class TPInitMediation {
    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String msg);
    }
}
