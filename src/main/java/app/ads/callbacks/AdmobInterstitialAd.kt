/*
 * Loads and shows an AdMob interstitial, with an optional Prebid header-bidding step before the
 * load. loadAndShow first checks the frequency index. If the ad is already ready it reports that,
 * otherwise it builds a Google AdRequest. When Prebid applies and a partner unit code exists, a
 * MediationInterstitialAdUnit fetches demand on a single-thread executor, and its listener gets
 * the same Bundle that is attached to the request. In every other case InterstitialAd.load is
 * called directly. isReady and show read the loaded ad from adObject, and destroy clears it.
 */
package app.ads.callbacks

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads3.AdRequestUtils
import app.prebid.PrebidBidder
import ads2.AdServer
import ads.AdMobInterstitialBidUtils
import ads.FetchDemandRunnable
import ads.FullScreenAdCallback
import ads.InterstitialLoadCallback
import ads.SyntheticRunnable
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.admob.CustomPrebidInterstitialAdapter
import org.prebid.mobile.api.mediation.MediationInterstitialAdUnit

class AdmobInterstitialAd(
    adCode: String, className: String, appKeyId: String, left1Hour: Long, left3Hour: Long,
    last24HoursLimit: Long, val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(
    adCode, className, appKeyId,
    left1Hour, left3Hour, last24HoursLimit
) {

    override val currentClassFullName: String get() {
        // Reports an MD5 hash of a fixed label rather than the real class name, so the value
        // depends only on that literal.
        return AdRequestUtils.md5("AdmobInterstitial")
    }

    override fun isPrebid(): Boolean {
        // Prebid applies only when a config exists and its prebidMethod is ADMOB; a null
        // prebidConfig gives false.
        return prebidConfig?.prebidMethod == AdServer.ADMOB
    }

    /**
     * Typed as Any, but isReady and show cast it to InterstitialAd, so it must hold null or an
     * InterstitialAd.
     */
    var adObject: Any? = null
    /**
     * Built from the same adCode and the possibly null prebidConfig. It supplies the bid seat for
     * partnerId and the ad unit formats for the Prebid ad unit.
     */
    val partnerInfo = PrebidBidder(adCode, prebidConfig)
    override fun destroy() {
        super.destroy()
        // Dropping the reference makes isReady false until a new load stores an ad again.
        adObject = null
    }

    override val partnerId: String get() {
        return partnerInfo.bidSeat
    }

    var loading = false

    override val isReady: Boolean get() {
        // The && short-circuits, so an empty adObject gives false without consulting
        // super.isReady.
        return (adObject as InterstitialAd?) != null && super.isReady
    }

    override fun loadAndShow(autoShow: Boolean, adRequest: AdRequest) {
        val ad_request_activity = adRequest.context

        // Frequency limits come first; when they reject, nothing loads and
        // updateWhenAdRejectFrequency reports the rejection instead.
        val indexAllowed = checkIndexShow()
        if (indexAllowed) {
            val ready = isReady
            // An ad that is already ready skips loading and goes straight to updateWhenAdReady.
            if (ready.not()) {
                // The Bundle starts empty and is registered as network extras for
                // CustomPrebidInterstitialAdapter. The Prebid listener below receives this same
                // Bundle object.
                val customPrebidBundle = Bundle()
                val request = if (isPrebid()) {
                    com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(
                        CustomPrebidInterstitialAdapter::class.java, customPrebidBundle
                    ).build()
                } else
                    com.google.android.gms.ads.AdRequest.Builder().build()

                val adLoadCallback = InterstitialLoadCallback(this, autoShow, adRequest)
                val testCode = "ca-app-pub-3940256099942544/1033173712"
                // In debug builds the fixed testCode replaces the configured code on every load
                // path below. This local shadows the class adCode, so later uses in this method
                // see the substituted value.
                val adCode = if (LogUtils.INSTANCE.isDebug()) testCode else adCode
                LogUtils.INSTANCE.d("adCode : " + adCode)

                if (isPrebid()) {
                    val partnerUnitIdBidderCode = prebidConfig?.partnerUnitIdBidderCode

                    // Without a partner unit code, the Prebid path falls back to a plain
                    // InterstitialAd.load that still uses the adapter-tagged request.
                    if (partnerUnitIdBidderCode != null) {
                        LogUtils.INSTANCE.d("partnerUnitIdBidderCode : $partnerUnitIdBidderCode")
                        val listener = AdMobInterstitialBidUtils(customPrebidBundle, this)
                        val m = this
                        val adUnit = MediationInterstitialAdUnit(
                            ad_request_activity,
                            partnerUnitIdBidderCode,
                            m.partnerInfo.getAdUnitFormats(),
                            listener
                        )

                        // Each call creates a new single-thread executor, so the demand fetch runs
                        // off the calling thread. start_time is taken just before submission and
                        // handed to FetchDemandRunnable.
                        val executor = Executors.newSingleThreadExecutor()
                        m.loading = false
                        val start_time = System.currentTimeMillis()
                        executor.execute(
                            FetchDemandRunnable(
                                adUnit,
                                start_time,
                                m,
                                adRequest,
                                ad_request_activity,
                                adCode,
                                request,
                                adLoadCallback,
                                0
                            )
                        )
                        // Only a positive timeDelay posts SyntheticRunnable on the main looper
                        // after that many milliseconds, sharing the fetch executor. With zero or a
                        // negative delay, nothing is scheduled.
                        if (m.timeDelay > 0) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                SyntheticRunnable(m, executor, adRequest, 17),
                                m.timeDelay
                            )
                        }
                    } else {
                        LogUtils.INSTANCE.d("call load")
                        InterstitialAd.load(
                            ad_request_activity,
                            adCode,
                            request,
                            adLoadCallback
                        )
                    }
                } else {
                    LogUtils.INSTANCE.d("call load")
                    InterstitialAd.load(
                        ad_request_activity,
                        adCode,
                        request,
                        adLoadCallback
                    )
                }
                // Pa_Requests is counted only for non-Prebid loads, once per attempt that passed
                // the frequency and readiness checks.
                if (isPrebid().not())
                    updateReportNet(Metrics.Pa_Requests)
            } else
                updateWhenAdReady(autoShow, adRequest)
        } else
            updateWhenAdRejectFrequency(adRequest, false)
    }

    override fun show(adRequest: AdRequest) {
        val ad_request_activity = adRequest.context

        // The listener is stored before any check, so every error below reaches the caller's
        // listener.
        adShowedListener = adRequest.adShowedListener
        val allowToShow = isAllowShow
        // When showing is refused, the error reports REJECT_BY_FREQUENCY if checkIndexShow fails,
        // and SHOW_ERROR otherwise.
        if (allowToShow.not()) {
            val indexAllowed = checkIndexShow()
            if (indexAllowed)
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            else
                callWhenError(adShowedListener, ErrorCode.REJECT_BY_FREQUENCY)
        } else {
            // InterstitialAd.show needs an Activity, so other contexts get SHOW_ERROR. The
            // full-screen callback is attached before show so that display events reach this
            // object.
            if (ad_request_activity is Activity) {
                (adObject as InterstitialAd?)?.fullScreenContentCallback =
                    FullScreenAdCallback(this, adRequest, ad_request_activity, 0)
                (adObject as InterstitialAd?)?.show(ad_request_activity)
            } else
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
        }
    }

    /**
     * Non-Prebid ads need isLoaded plus the base class rules. Prebid ads skip isLoaded and instead
     * need the frequency index, no earlier show, and wasLoadTimeLessThanNHoursAgo(1) to be true.
     */
    override val isAllowShow: Boolean get() {
        if (isPrebid().not()) {
            val loaded = isLoaded
            if (loaded) {
                val allowToShow = super.isAllowShow
                if (allowToShow) {
                    return true
                } else
                    return false
            } else
                return false
        }
        val bypassFrequency = checkIndexShow()
        if (bypassFrequency.not())
            return false
        if (isAdShowed)
            return false
        val status = wasLoadTimeLessThanNHoursAgo(1)
        if (status)
            return true
        return false
    }
}
