// Stand-in for Unity Ads' SCAR banner container (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void $r8$lambda$Li7QQTaKPRmlgtNTQGuXZIUuo90(ScarBannerContainer self) {
    }
}
