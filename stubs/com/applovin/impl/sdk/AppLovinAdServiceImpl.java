package com.applovin.impl.sdk;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class AppLovinAdServiceImpl {
    public static void $r8$lambda$z15mP66L_FMKIg6hdJCkWYp6oA4(AppLovinAdServiceImpl self, com.applovin.sdk.AppLovinAdLoadListener listener, org.json.JSONObject json, com.applovin.impl.q_2 a, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}
