/*
 * Loads and shows a Google Mobile Ads rewarded ad, either by a direct load or, when the config's
 * prebidMethod is ADMOB, through a Prebid mediation path. In the Prebid path, FetchDemandRunnable
 * fetches demand on a single-thread executor, and a main-thread task may be scheduled after
 * timeDelay. Both paths deliver their result to RewardedAdLoadListener. show later uses rewardedAd
 * with FullScreenAdCallback and PaidEventRewardListener. isAllowShow follows different rules in
 * the two modes.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ads2.AdServer
import app.ads3.AdRequestUtils
import app.prebid.PrebidBidder
import com.google.android.gms.ads.rewarded.RewardedAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.base.BaseReward
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.admob.CustomPrebidRewardedAdapter
import org.prebid.mobile.api.mediation.MediationRewardedVideoAdUnit

class AdmobRewardedAd(
    adCode: String,
    network: String,
    placement: String,
    timeout: Long,
    timeDelay: Long,
    limitFrequency: Long,
    val prebidConfig: PrebidConfig?
) : BaseReward(adCode, network, placement, timeout, timeDelay, limitFrequency) {
    var loadInProgress = false

    /**
     * The bidder is built from adCode and the possibly null config, and its bidSeat is reported as
     * partnerId.
     */
    val bidder = PrebidBidder(adCode, prebidConfig)

    override val partnerId: String get() {
        return bidder.bidSeat
    }

    override fun isPrebid(): Boolean {
        return prebidConfig?.prebidMethod == AdServer.ADMOB
    }

    /**
     * Prebid mode ignores isLoaded and the base rule. It requires the frequency check to pass, no
     * full-screen ad flagged as showing in BaseInterstitialAd, and a load less than one hour old.
     */
    override val isAllowShow: Boolean get() {
        if (!isPrebid()) {
            return isLoaded && super.isAllowShow
        } else {
            return if (checkIndexShow()) {
                !BaseInterstitialAd.isAdShowed && wasLoadTimeLessThanNHoursAgo(1)
            } else {
                false
            }
        }
    }

    var rewardedAd: RewardedAd? = null

    override fun loadAndShow(isReload: Boolean, adRequest: AdRequest) {
        val context = adRequest.context
        if (checkIndexShow()) {
            if (isReady) {
                updateWhenAdReady(isReload, adRequest)
            } else {
                // The same Bundle is attached to the Google request as CustomPrebidRewardedAdapter
                // extras and is also passed to AdMobRewardedBidUtils.
                val customPrebidRequest = Bundle()
                val googleAdRequest = if (isPrebid()) {
                    com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(
                            CustomPrebidRewardedAdapter::class.java,
                            customPrebidRequest
                        ).build()
                } else {
                    com.google.android.gms.ads.AdRequest.Builder().build()
                }
                val loadCallback = RewardedAdLoadListener(this, adRequest, isReload)
                if (isPrebid()) {
                    // In Prebid mode without a partnerUnitIdBidderCode, the code falls back to a
                    // plain RewardedAd.load, but that request still carries the adapter extras.
                    prebidConfig?.partnerUnitIdBidderCode?.let { partnerUnitIdBidderCode ->
                        val remoteCache = AdMobRewardedBidUtils(customPrebidRequest, this)
                        val mAdUnit = MediationRewardedVideoAdUnit(
                            context,
                            partnerUnitIdBidderCode,
                            remoteCache
                        )
                        val configId = adCode
                        // Each load creates its own single-thread executor. startTime, the ad
                        // unit, the Google request and the load callback all go to
                        // FetchDemandRunnable.
                        val executor = Executors.newSingleThreadExecutor()
                        loadInProgress = false
                        val startTime = System.currentTimeMillis()
                        executor.execute(
                            FetchDemandRunnable(
                                mAdUnit,
                                startTime,
                                this,
                                adRequest,
                                context,
                                configId,
                                googleAdRequest,
                                loadCallback,
                                2,
                            )
                        )
                        // With a positive timeDelay, a task holding the executor and the request
                        // is posted on the main looper after timeDelay milliseconds. A zero or
                        // negative delay schedules nothing.
                        if (timeDelay > 0) {
                            val handler = Handler(Looper.getMainLooper())
                            val delayedTask = SyntheticRunnable(this, executor, adRequest, 19)
                            handler.postDelayed(delayedTask, timeDelay)
                        }
                    } ?: run {
                        RewardedAd.load(context, adCode, googleAdRequest, loadCallback)
                    }
                } else {
                    RewardedAd.load(context, adCode, googleAdRequest, loadCallback)
                }
                // The request metric is recorded here only in direct mode; the Prebid path does
                // not record it at this point.
                if (!isPrebid()) {
                    updateReportNet(Metrics.Pa_Requests)
                }
            }
        } else {
            updateWhenAdRejectFrequency(adRequest, false)
        }
    }

    override fun show(adRequest: AdRequest) {
        val context = adRequest.context
        adShowedListener = adRequest.adShowedListener
        // Both isAllowShow and isReady must hold. The error is REJECT_BY_FREQUENCY only when
        // checkIndexShow fails.
        if (!isAllowShow || !isReady) {
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
            return
        }
        if (context is Activity) {
            rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(this, adRequest, context, 1)
            // If rewardedAd is null, nothing is shown and SHOW_ERROR is reported. The cache
            // listener below is notified in either case.
            rewardedAd?.show(context, PaidEventRewardListener(this)) ?: run {
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            }
            cacheListener?.onCacheChange(null)
        } else {
            // A non-Activity context also reports REJECT_BY_FREQUENCY when the frequency check
            // fails at this point.
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
    }

    override fun destroy() {
        super.destroy()
        rewardedAd = null
    }

    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("AdmobReward")
    }
}
