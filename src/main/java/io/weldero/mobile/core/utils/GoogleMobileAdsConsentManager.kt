package io.weldero.mobile.core.utils

import android.app.Activity
import android.content.Context
import app.ads3.ConsentManagerProvider
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's consent through UMP: the SDK asks for ads only once it may. */
class GoogleMobileAdsConsentManager(context: Context) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /** The consent form UMP loaded, kept until it is shown. */
    var consentForm: ConsentForm? = null

    /** True once consent was obtained or is not required. */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        // The listener is called once either way: with the form step's error (null on success) or
        // with the update's error.
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { listener.consentGatheringComplete(it) }
        }, { listener.consentGatheringComplete(it) })
    }

    companion object {
        @JvmField
        var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager = ConsentManagerProvider().getConsentManager(context)

        // The shrinker's bodies of the form-load and update-failure lambdas (SharedLambdaHolder calls them).
        @JvmStatic
        fun `$r8$lambda$2o7kocPPmhPPQ7SgFgIRXaENJRc`(manager: GoogleMobileAdsConsentManager, form: ConsentForm) {
            // Keeps the loaded form for a later show, and a new load replaces it.
            manager.consentForm = form
        }

        @JvmStatic
        fun `$r8$lambda$e9ywUfUMClSQj909ptFx6A2XwzQ`(listener: OnConsentGatheringCompleteListener, error: FormError) =
            listener.consentGatheringComplete(error)
    }
}
