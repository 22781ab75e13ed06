/*
 * Starts a Prebid demand fetch for a full-screen ad unit. The fetch result goes to a
 * FetchCompleteListener, which carries the startTime and everything the Google load that may
 * follow needs.
 */
package ads

import android.content.Context

import app.ads.callbacks.AdmobInterstitialAd

import com.google.android.gms.ads.AdLoadCallback

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd

import org.prebid.mobile.api.mediation.MediationBaseFullScreenAdUnit
import org.prebid.mobile.api.mediation.MediationInterstitialAdUnit
import org.prebid.mobile.api.mediation.MediationRewardedVideoAdUnit

/**
 * classId 0 expects a MediationInterstitialAdUnit, an AdmobInterstitialAd and an
 * InterstitialLoadCallback. Any other value expects the rewarded types. A mismatch throws
 * ClassCastException when run() executes, not at construction.
 */
class FetchDemandRunnable(private val unit: MediationBaseFullScreenAdUnit,private val startTime: Long
                          , private val ad: FrequencyLimitedAd, private val adRequest: AdRequest, private val context: Context, private val placement: String
                          , private val gmsRequest: com.google.android.gms.ads.AdRequest, private val callback: AdLoadCallback<*>
                          , private val classId: Int
): Runnable {
    /**
     * startTime is passed on unchanged, so the elapsed time the listener measures includes any
     * wait before this runnable ran.
     */
    override fun run() {
        when (classId) {
            // The rewarded path gives the listener kind 2. FetchCompleteListener.onComplete treats
            // that as rewarded, because any value other than 0 takes its rewarded branch.
            0 -> {
                (unit as MediationInterstitialAdUnit).fetchDemand(
                    FetchCompleteListener(startTime, ad as AdmobInterstitialAd, adRequest, context, placement, gmsRequest, callback as InterstitialLoadCallback, 0)
                )
            }
            else -> {
                (unit as MediationRewardedVideoAdUnit).fetchDemand(
                    FetchCompleteListener(startTime, ad as AdmobRewardedAd, adRequest, context, placement, gmsRequest, callback as RewardedAdLoadListener, 2)
                )
            }
        }
    }
}
