/*
 * Static entry points for apps. Consent gathering is delegated to the
 * GoogleMobileAdsConsentManager obtained for the given activity. The controller and the WeldeRoAd
 * singleton are read straight from WeldeRoAd.INSTANCE.
 */
package io.weldero.mobile.core.api;

import android.app.Activity;

import androidx.annotation.Keep;

import io.weldero.mobile.core.interfaces.WeldeRoAdController;
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager;

@Keep
public final class WeldeRoAdManager {

    @Keep
    public static void gatherConsent(Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        GoogleMobileAdsConsentManager.Companion.getInstance(activity).gatherConsent(activity, onConsentGatheringCompleteListener);
    }

    @Keep
    public static WeldeRoAdController getAdController() {
        // Returns whatever controller the singleton holds at call time; nothing is initialized
        // here.
        return WeldeRoAd.INSTANCE.adController;
    }

    @Keep
    public static WeldeRoAd getInstance() {
        return WeldeRoAd.INSTANCE;
    }

}
