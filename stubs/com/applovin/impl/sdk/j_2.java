package com.applovin.impl.sdk;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class j_2 {
}
