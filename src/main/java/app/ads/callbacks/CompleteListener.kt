/*
 * Decides, when a demand fetch reports back, whether the wrapped ad should still load or be
 * reported as failed because the fetch ran past the ad's timeDelay. DemandFetchRunnable builds one
 * listener per fetch. Its classId picks the ad type, along with that type's pending flag and
 * loader. The second constructor instead fixes classId to 5 and is served through invoke, which
 * hands off to kb0.a. Each branch tests and then sets the ad's pending flag, so whichever of this
 * listener or TaskRunnable's timeout branch sets it first acts, and the other does nothing.
 */
package app.ads.callbacks

import ads.InterstitialBannerAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest as AdRequestGAM
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.utils.LogUtils
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.api.data.FetchDemandResult
import org.prebid.mobile.api.mediation.listeners.OnFetchCompleteListener
import yads.af
import yads.kb0
import yads.mf1
import yads.ye

// Loads the ad once the demand fetch completes, unless it took longer than the ad's time delay.
class CompleteListener : OnCompleteListener,
    OnFetchCompleteListener, mf1 {
    /**
     * Selects the branch in onComplete(FetchDemandResult): 0, 2 and 3 are the AppLovin banner,
     * interstitial and rewarded ads, and every other value takes the else path with a Google
     * Mobile Ads AdRequest.
     */
    val classId: Int
    /**
     * Millisecond wall-clock start, subtracted from System.currentTimeMillis() at completion to
     * get the elapsed fetch time.
     */
    val timeStart: Long
    val target: Any?
    val extra: Any?

    constructor(timeStart: Long, target: FrequencyLimitedAd, extra: Any?, classId: Int) {
        this.classId = classId
        this.timeStart = timeStart
        this.target = target
        this.extra = extra
    }

    /**
     * Constructor for the mf1 path: target holds the ye value, extra the request, and classId is
     * fixed at 5.
     */
    constructor(mad: ye, request: Any?, timeStart: Long) {
        classId = 5
        target = mad
        extra = request
        this.timeStart = timeStart
    }
    /**
     * Worked example for the AppLovin branches: timeStart 1000 and completion at 1600 give elapsed
     * 600. With timeDelay 500 the ad is reported failed. With timeDelay 800, or any negative
     * timeDelay, the load starts.
     */
    override fun onComplete(result: FetchDemandResult) {
        when (classId) {
            0 -> {
                val at = target as AppLovinInterstitialBannerAd
                val request = extra as AdRequest
                val elapsed = (System.currentTimeMillis() - timeStart)
                LogUtils.INSTANCE.d("call elapsed :$elapsed")
                if (!at.pendingLoad) {
                    at.pendingLoad = true
                    // A negative timeDelay means no limit, so only a non-negative delay can turn a
                    // late fetch into a failure.
                    if (elapsed > at.timeDelay && at.timeDelay >= 0) {
                        at.updateWhenAdLoadFailed(request)
                    } else {
                        at.maxAdView?.loadAd()
                    }
                }
            }
            2 -> {
                val at = target as AppLovinInterstitialAd
                val request = extra as AdRequest
                val elapsed = (System.currentTimeMillis() - timeStart)
                LogUtils.INSTANCE.d("call elapsed :$elapsed")
                if (!at.loading) {
                    at.loading = true
                    if (elapsed > at.timeDelay && at.timeDelay >= 0) {
                        at.updateWhenAdLoadFailed(request)
                    } else {
                        (at.adObject as MaxInterstitialAd?)?.loadAd()
                    }
                }
            }
            3 -> {
                val at = target as AppLovinRewardedAd
                val request = extra as AdRequest
                val elapsed = (System.currentTimeMillis() - timeStart)
                LogUtils.INSTANCE.d("call elapsed :$elapsed")
                if (!at.isLoading) {
                    at.isLoading = true
                    if (elapsed > at.timeDelay && at.timeDelay >= 0) {
                        at.updateWhenAdLoadFailed(request)
                    } else {
                        at.rewardedAd?.loadAd()
                    }
                }
            }
            else -> {
                val at = target as InterstitialBannerAd
                val request = extra as AdRequestGAM
                val elapsed = (System.currentTimeMillis() - timeStart)
                // Unlike the AppLovin branches, a late fetch here only sets the flag and neither
                // loads nor reports a failure. The test is the inverse of theirs, so elapsed equal
                // to timeDelay still loads.
                if (!at.timedOut) {
                    at.timedOut = true
                    if (elapsed <= at.timeDelay || at.timeDelay < 0) {
                        at.adView?.loadAd(request)
                    }
                }
            }
        }
    }

    /**
     * Serves the native ad only. The result code is not inspected, so an unsuccessful fetch still
     * loads the ad when it is in time.
     */
    override fun onComplete(code: ResultCode?) {
        val at = target as AppLovinInterstitialNativeAd
        val request = extra as AdRequest
        val elapsed = (System.currentTimeMillis() - timeStart)
        LogUtils.INSTANCE.d("call elapsed :$elapsed")
        if (!at.hasPendingLoad) {
            at.hasPendingLoad = true
            if (elapsed > at.timeDelay && at.timeDelay >= 0) {
                at.updateWhenAdLoadFailed(request)
            } else {
                at.nativeAdLoader?.loadAd()
            }
        }
    }
    /**
     * mf1 callback: passes target, extra, timeStart and the value cast to af on to kb0.a, with no
     * timing check here.
     */
    override fun invoke(value: Any?) {
        val mad = target as ye?
        val result = value as af?
        kb0.a(mad, extra, timeStart, result)
    }
}
