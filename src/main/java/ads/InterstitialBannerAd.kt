/*
 * Loads a 300x250 AdMob banner and presents it full screen as an interstitial through AdPresenter.
 * loadAndShow first applies the frequency check and reuses an ad that is already loaded. Otherwise
 * it builds an AdView whose AdmobAdListener receives this instance, then loads the view directly
 * or, when the prebid config selects AdServer.ADMOB and names a bidder code, hands loading to a
 * PrebidLoadTask on a single-thread executor with a main-thread timeout. show passes the loaded
 * adView to AdPresenter only when isAllowShow holds, and destroy releases the view.
 */
package ads

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.callbacks.PrebidLoadTask
import app.ads3.AdPresenter
import app.ads3.AdRequestUtils
import app.prebid.PrebidBidder
import ads2.AdServer
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.admob.PrebidBannerAdapter
import org.prebid.mobile.api.mediation.MediationBannerAdUnit

class InterstitialBannerAd(
    adCode: String,
    adName: String,
    adUnitCode: String,
    timeFrequencySecond: Long,
    maxCacheSeconds: Long,
    cacheTimeSeconds: Long,
    val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(adCode, adName, adUnitCode, timeFrequencySecond, maxCacheSeconds, cacheTimeSeconds) {

    /**
     * Source of partnerId, which reads its bidSeat.
     */
    val partnerInfo = PrebidBidder(adCode, prebidConfig)
    var adView: AdView? = null
    /**
     * Set by the timeout callback and reset to false before each prebid load, so a flag left over
     * from an earlier attempt cannot suppress the new timeout.
     */
    var timedOut = false

    /**
     * An MD5 of a fixed string, not the runtime class name.
     */
    override val currentClassFullName: String
        get() = AdRequestUtils.md5("AdmobBannerFullScreen")

    override val partnerId: String
        get() = partnerInfo.bidSeat

    /**
     * True only when a config exists and its prebidMethod equals AdServer.ADMOB; a null config
     * compares null to ADMOB and yields false.
     */
    override fun isPrebid(): Boolean = prebidConfig?.prebidMethod == AdServer.ADMOB
    override val isReady: Boolean get() = isLoaded

    override fun loadAndShow(isLoadAndShow: Boolean, adRequest: AdRequest) {
        // A frequency rejection returns before any request or view is built.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest, false)
            return
        }

        // An ad that is already loaded is reported ready instead of being requested again.
        if (isLoaded) {
            updateWhenAdReady(isLoadAndShow, adRequest)
            return
        }

        val context = adRequest.context
        val extras = Bundle()
        // In debug builds a fixed unit id replaces adCode.
        val currentAdCode = if (LogUtils.INSTANCE.isDebug) "ca-app-pub-3940256099942544/9214589741" else adCode

        // The same extras Bundle is handed to AdMobBannerBidUtils below; on the prebid path it is
        // keyed to PrebidBannerAdapter, otherwise to AdMobAdapter.
        val admobRequest = if (isPrebid()) {
            com.google.android.gms.ads.AdRequest.Builder()
                .addNetworkExtrasBundle(PrebidBannerAdapter::class.java, extras)
                .build()
        } else {
            com.google.android.gms.ads.AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        }

        adView = AdView(context).apply {
            adUnitId = currentAdCode
            adSize = AdSize.MEDIUM_RECTANGLE
            adListener = AdmobAdListener(this@InterstitialBannerAd, isLoadAndShow, adRequest, AdmobAdListener.TYPE_INTERSTITIAL_BANNER)
        }

        // With ADMOB as the prebid method but a null partnerUnitIdBidderCode, bidderCode is null
        // and the view loads directly with no prebid step.
        val bidderCode = if (isPrebid()) prebidConfig?.partnerUnitIdBidderCode else null
        if (bidderCode != null) {
            val bannerBidder = AdMobBannerBidUtils(extras, this, adView, 1)
            val adUnit = MediationBannerAdUnit(context, bidderCode, org.prebid.mobile.AdSize(300, 250), bannerBidder)
            // A new executor is created for each load, and the timeout shuts down only this one.
            val executor = Executors.newSingleThreadExecutor()
            timedOut = false

            val currentTimeMillis = System.currentTimeMillis()
            executor.execute(PrebidLoadTask(adUnit, currentTimeMillis, this, admobRequest, 3))
            // A timeDelay of zero or less schedules no timeout, so the prebid task runs without a
            // limit.
            if (timeDelay > 0) {
                // Give up on the prebid load once timeDelay has passed without a result.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The failure is reported at most once: the timeout skips it if the flag is
                    // already set or the executor has already been shut down.
                    if (!timedOut && !executor.isShutdown) {
                        timedOut = true
                        executor.shutdownNow(); updateWhenAdLoadFailed(adRequest)
                    }
                }, timeDelay)
            }
        } else {
            adView?.loadAd(admobRequest)
        }

        // Pa_Requests is counted only on the non-prebid path.
        if (!isPrebid()) updateReportNet(Metrics.Pa_Requests)
        adView?.setOnPaidEventListener(AdPaidEventListener(this, 23))
    }

    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        if (!isAllowShow || !isLoaded) {
            // A failed frequency check is reported as REJECT_BY_FREQUENCY; any other refusal, such
            // as not loaded or already shown, is reported as SHOW_ERROR.
            val errorCode = if (!checkIndexShow()) ErrorCode.REJECT_BY_FREQUENCY else ErrorCode.SHOW_ERROR
            callWhenError(adShowedListener, errorCode); return
        }
        val hostActivity = adRequest.context
        adView?.let {
            AdPresenter.show(hostActivity, AdFormat.Interstitial, it, FullScreenAdCallback(this, adRequest, hostActivity, 0))
        }
        // Tells the cache listener, with null, that the cached ad was used.
        cacheListener?.onCacheChange(null)
    }

    /**
     * Prebid ads need the frequency check, not yet shown, and a load less than one hour old; other
     * ads need a view plus the base class rules.
     */
    override val isAllowShow: Boolean
        get() = if (isPrebid()) checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1) else adView != null && super.isAllowShow

    override fun destroy() {
        // Nulling adView after destroy makes a later show present nothing.
        super.destroy(); adView?.destroy(); adView = null
    }
}
