package com.tradplus.ads.yandex;

import android.content.Context;

import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.HashMap;
import java.util.Map;

// Stand-in for TradPlus's Yandex init manager (not served): the Yandex stand-in needs no init.
public final class YandexInitManager {
    private static final YandexInitManager INSTANCE = new YandexInitManager();

    public static YandexInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> localParams, Map<String, String> serverParams, TPInitMediation.InitCallback callback) {
        callback.onSuccess();
    }

    /** Names the mediation to Yandex in each request. */
    public Map<String, String> putAdapterInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("adapter_network_name", "tradplus");
        return info;
    }
}
