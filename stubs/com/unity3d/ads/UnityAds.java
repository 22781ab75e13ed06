package com.unity3d.ads;

/** Stand-in for Unity Ads (not served): the member a merged class calls, an internal callback. */
public class UnityAds {
    public static void $r8$lambda$43z3yblqBt3EL91_JJiespNG5BU(IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public enum UnityAdsLoadError { INTERNAL_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }
}
