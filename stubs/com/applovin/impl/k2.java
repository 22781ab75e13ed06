package com.applovin.impl;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class k2 {
    public interface a_2 {
        void a(d2 d2Value, j2 j2Value);
    }
}
