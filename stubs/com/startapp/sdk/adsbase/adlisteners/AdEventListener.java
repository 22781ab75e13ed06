package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for StartApp's ad event listener (not served): only its type is named. */
public interface AdEventListener {
}
