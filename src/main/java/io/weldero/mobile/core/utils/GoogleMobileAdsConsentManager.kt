package io.weldero.mobile.core.utils

import android.app.Activity
import android.content.Context
import app.ads3.ConsentManagerProvider
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's consent through UMP: the SDK asks for ads only once it may. */
class GoogleMobileAdsConsentManager(context: Context) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** True once consent was obtained or is not required. */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { listener.consentGatheringComplete(it) }
        }, { listener.consentGatheringComplete(it) })
    }

    companion object {
        @JvmField
        var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager = ConsentManagerProvider().getConsentManager(context)
    }
}
