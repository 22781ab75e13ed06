/*
 * Turns the end of a Prebid demand fetch into the next step of an ad load. onComplete compares the
 * time since startTime with the ad's timeDelay. Past the delay, it marks the load failed;
 * otherwise it posts a DispatchRunnable that starts the Google interstitial or rewarded load. The
 * a method serves the second constructor, which reuses the same fields to pass mediation arguments
 * through to MediationServiceImpl.
 */
package ads

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.ads.callbacks.AdmobInterstitialAd

import com.applovin.impl.j4
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g_2
import com.applovin.impl.t4
import com.applovin.impl.u4
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError

import io.weldero.mobile.core.base.AdRequest

import org.prebid.mobile.api.data.FetchDemandResult
import org.prebid.mobile.api.mediation.listeners.OnFetchCompleteListener

class FetchCompleteListener(private val startTime: Long, private val target: Any?, private val source: Any?
                            , private val appContext: Any?, private val placement: String?, private val gmsRequest: Any?
                            , private val callback: Any?, private val classId: Int): j4.b_2, OnFetchCompleteListener {
    /**
     * Kind 1. Here the fields hold mediation values: service as target, mediationEntry as source,
     * request as appContext and format as gmsRequest.
     */
    constructor(service: MediationServiceImpl, startTime: Long, mediationEntry: g_2, placement: String?, request: u4, format: MaxAdFormat, listener: t4.a_2):
            this(startTime, service, mediationEntry, request, placement, format, listener, 1)
    override fun a(success: Boolean, result: Any?, error: Any?) {
        MediationServiceImpl.`$r8$lambda$dF_8qQBrA0mPQRxYmv9kPUEHIaY`(target as MediationServiceImpl, startTime, source as g_2,
            placement, appContext as u4, gmsRequest as MaxAdFormat, callback as t4.a_2, success, result as String?, error as MaxError?)
    }

    override fun onComplete(result: FetchDemandResult) {
        when (classId) {
            0 -> {
                // Elapsed milliseconds: a startTime of 10000 with the clock at 13500 gives 3500.
                val endTime = System.currentTimeMillis() - startTime
                target as AdmobInterstitialAd
                // wait for pre bid call back, but if it took longer than the delay then report the load as failed
                if (!target.loading) {
                    target.loading = true
                    val requestTime = target.timeDelay
                    // The range excludes endTime. With a timeDelay of 3000, an elapsed 3500 fails
                    // the load while 3000 or 2000 goes on to load; a negative timeDelay never
                    // fails.
                    if (requestTime in 0..< endTime) {
                        target.updateWhenAdLoadFailed(source as AdRequest)
                    } else {
                        // Posted to the main looper, where the Google Mobile Ads SDK expects load
                        // calls; kind 0 runs InterstitialAd.load.
                        Handler(Looper.getMainLooper()).post(
                        DispatchRunnable (
                            appContext as Context
                            , placement, gmsRequest as com.google.android.gms.ads.AdRequest
                            , callback as InterstitialLoadCallback, 0
                        ))
                    }
                }
            }
            else -> {
                // Same timing rule for rewarded ads, using loadInProgress, with kind 13 running
                // RewardedAd.load.
                val endTime = System.currentTimeMillis() - startTime
                target as AdmobRewardedAd
                // wait for pre bid call back, but if it took longer than the delay then report the load as failed
                if (!target.loadInProgress) {
                    target.loadInProgress = true
                    val requestTime = target.timeDelay
                    if (requestTime in 0..< endTime) {
                        target.updateWhenAdLoadFailed(source as AdRequest)
                    } else {
                        Handler(Looper.getMainLooper()).post(
                            DispatchRunnable (
                                appContext as Context
                                , placement, gmsRequest as com.google.android.gms.ads.AdRequest
                                , callback as RewardedAdLoadListener, 13
                            ))
                    }
                }
            }
        }
    }
}
