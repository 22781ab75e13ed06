// Stand-in for Unity Ads' banner view (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.unity3d.services.banners;

public class BannerView {
    public static void $r8$lambda$YjgDW_zHS0RCuzZKBpgPZE6EfQs(BannerView self) {
    }
}
