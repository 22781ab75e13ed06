package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxReward;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin's SDK (not served): one instance, kept in the static `instance` (and the
 * started ones in `sdkInstances`) as the real SDK does; an init with a non-empty SDK key succeeds
 * and reports on the main thread. What only AppLovin's servers know is given by the run or test:
 * the revenue a MAX ad pays when shown (none given: no revenue event) and a rewarded ad's reward.
 */
public class AppLovinSdk {
    public static volatile Double revenue;
    public static volatile MaxReward reward;

    private static AppLovinSdk instance;
    private static final Map<String, AppLovinSdk> sdkInstances = new HashMap<>();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = configuration.sdkKey != null && !configuration.sdkKey.isEmpty();
            if (initialized) synchronized (AppLovinSdk.class) {
                sdkInstances.put(configuration.sdkKey, this);
            }
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
