package com.applovin.sdk;

/** Stand-in for AppLovin's SDK configuration (not served): only its type is named. */
public class AppLovinSdkConfiguration {
}
