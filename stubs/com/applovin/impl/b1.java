// Stand-in for an obfuscated class of AppLovin's SDK (not served): the members that merged classes
// call, AppLovin's internal callbacks, with nothing to do without its servers.
package com.applovin.impl;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class b1 {
    public static void $r8$lambda$IRC2QFCqu42ew5cXoY9_mkhilXc(b1 self, com.applovin.impl.sdk.ad.b_2 ad, CustomTabsSession session) {
    }

    public static void $r8$lambda$U6IPxskMol1wuy1fY53eatRs4U4(b1 self, List<?> urls, CustomTabsSession session) {
    }

    public static void $r8$lambda$UlpLcroN8LqC8_u3ERm3loZaofU(b1 self, com.applovin.impl.adview.a_2 adView, Activity activity, String url) {
    }
}
