package com.applovin.sdk;

/** Stand-in for AppLovin's ad load listener (not served): only its type is named. */
public interface AppLovinAdLoadListener {
}
