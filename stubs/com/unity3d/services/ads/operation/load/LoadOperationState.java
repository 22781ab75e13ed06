package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

/** Stand-in for Unity Ads (not served): the member a merged class calls, an internal callback. */
public class LoadOperationState {
    public static void $r8$lambda$o5DCRD3YfN02tbc_gFXzYs41Xmg(LoadOperationState self, UnityAds.UnityAdsLoadError error, String message) {
    }
}
