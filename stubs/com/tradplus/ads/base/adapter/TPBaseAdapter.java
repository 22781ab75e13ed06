package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// Stand-in for TradPlus's adapter base (not served): the host sets the listeners, then loads and shows.
public abstract class TPBaseAdapter {
    public TPLoadAdapterListener mLoadAdapterListener;
    public TPShowAdapterListener mShowListener;
    public Object networkObjectAd;
    public final Map<String, Object> networkMap = new HashMap<>();

    public interface OnS2STokenListener {
        void onTokenResult(String token, Map<String, Object> extra);
    }

    public abstract void loadCustomAd(Context context, Map<String, Object> localParams, Map<String, String> serverParams);

    public abstract void clean();

    public abstract boolean isReady();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public void getBiddingToken(Context context, Map<String, String> serverParams, Map<String, Object> localParams, OnS2STokenListener listener) {
    }

    public void setNetworkhashMap(Map<String, Object> map) {
        networkMap.putAll(map);
    }

    public void setNetworkObjectAd(Object ad) {
        networkObjectAd = ad;
    }
}
