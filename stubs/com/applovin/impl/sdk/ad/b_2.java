package com.applovin.impl.sdk.ad;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class b_2 {
}
