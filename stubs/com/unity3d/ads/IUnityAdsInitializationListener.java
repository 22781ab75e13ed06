package com.unity3d.ads;

/** Stand-in for Unity Ads' IUnityAdsInitializationListener (not served): only its type is named. */
public interface IUnityAdsInitializationListener {
}
