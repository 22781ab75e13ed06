/*
 * Starts the demand fetch for one ad on whatever thread runs it, attaching a CompleteListener that
 * later decides between loading and failing. Its own classId (0 banner, 1 interstitial, 2
 * rewarded, any other value a Google Mobile Ads banner) is remapped to the listener's ids 0, 2, 3
 * and 4. mTimeStart is passed through unchanged, so the delay is measured from the caller's
 * timestamp, not from when this runnable runs.
 */
package app.ads.callbacks

import ads.InterstitialBannerAd
import com.google.android.gms.ads.AdRequest as AdRequestGAM
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import org.prebid.mobile.api.mediation.MediationBannerAdUnit
import org.prebid.mobile.api.mediation.MediationBaseAdUnit
import org.prebid.mobile.api.mediation.MediationInterstitialAdUnit
import org.prebid.mobile.api.mediation.MediationRewardedVideoAdUnit

// Fetches Prebid demand for the ad unit; the ad itself is loaded by the CompleteListener.
class DemandFetchRunnable(
    val currentAdUnit: MediationBaseAdUnit,
    val mTimeStart: Long,
    val mAd: FrequencyLimitedAd,
    val request: Any?,
    val classId: Int
) :
    Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                // The casts check that the ad unit, ad and request all match this classId. A
                // mismatch throws ClassCastException before any fetch starts.
                val adUnit: MediationBaseAdUnit = currentAdUnit as MediationBannerAdUnit
                val ad = mAd as AppLovinInterstitialBannerAd
                val adRequest = request as AdRequest?
                adUnit.fetchDemand(CompleteListener(mTimeStart, ad, adRequest, 0))
            }
            1 -> {
                // Listener id 2, not 1: id 1 would fall into the listener's else branch and be
                // cast to InterstitialBannerAd.
                val adUnit: MediationBaseAdUnit = currentAdUnit as MediationInterstitialAdUnit
                val ad = mAd as AppLovinInterstitialAd
                val adRequest = request as AdRequest?
                adUnit.fetchDemand(CompleteListener(mTimeStart, ad, adRequest, 2))
            }
            2 -> {
                val adUnit: MediationBaseAdUnit = currentAdUnit as MediationRewardedVideoAdUnit
                val ad = mAd as AppLovinRewardedAd
                val adRequest = request as AdRequest?
                adUnit.fetchDemand(CompleteListener(mTimeStart, ad, adRequest, 3))
            }
            else -> {
                // Id 4 reaches the listener's else branch, which expects a Google Mobile Ads
                // AdRequest rather than the core AdRequest.
                val adUnit: MediationBaseAdUnit = currentAdUnit as MediationBannerAdUnit
                val ad = mAd as InterstitialBannerAd
                val adRequest = request as AdRequestGAM?
                adUnit.fetchDemand(CompleteListener(mTimeStart, ad, adRequest, 4))
            }
        }
    }
}
