package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's ad (not served): only its type is named. */
public class Ad {
}
