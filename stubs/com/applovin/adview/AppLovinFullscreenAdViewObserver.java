package com.applovin.adview;

/** Stand-in for AppLovin's full-screen ad view observer (not served): only its type is named. */
public class AppLovinFullscreenAdViewObserver {
}
