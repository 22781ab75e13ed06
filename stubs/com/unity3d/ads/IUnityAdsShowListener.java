package com.unity3d.ads;

/** Stand-in for Unity Ads' IUnityAdsShowListener (not served): only its type is named. */
public interface IUnityAdsShowListener {
}
