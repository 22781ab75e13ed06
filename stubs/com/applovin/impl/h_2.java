package com.applovin.impl;

/** Stand-in for an obfuscated class of AppLovin's SDK (not served): the members a merged class calls. */
public class h_2 {
    public static void $r8$lambda$0HkpR6_wKnodSzq8rYL0FWnh_cE(j2 a, j_2 b, k c, com.applovin.impl.sdk.j_2 d, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void $r8$lambda$0sGmKA6OTMZB6kP6iGmuWtqq17M(h_2 self, com.applovin.impl.sdk.j_2 a, j_2 b, k c, d2 d, j2 e) {
    }
}
