package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for Unity Ads (not served): the member a merged class calls, an internal callback. */
public class SdkProperties {
    public static void $r8$lambda$N_U2Mxd5GZiiXohbBifq8DFftY4(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
    }
}
