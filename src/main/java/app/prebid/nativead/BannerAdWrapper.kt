/*
 * Presents a Prebid native ad as an interstitial. loadAndShow fetches native demand through a
 * CustomNativeAdUnit that the bidder fills with assets, and show places the rendered view full
 * screen through AdPresenter. Loading takes one of two paths. With a bidder code, a custom format
 * id and GAM_PREBID_RENDERING, a GAM AdLoader is built and passed to fetchDemand through
 * AdLoaderFetchCallback. Otherwise the Prebid bid response is rendered directly. nativeHolder is
 * created before either fetch, and isReady and show both depend on it.
 */
package app.prebid.nativead

import android.view.ViewGroup
import app.ads.banner.DestroyAdJob
import ads2.AdServer
import app.ads3.AdPresenter
import ads.FullScreenAdCallback
import app.ads3.AdRequestUtils
import app.prebid.PrebidBidder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics
import kotlinx.coroutines.launch
import org.prebid.mobile.CustomNativeAdUnit
import org.prebid.mobile.ResultCode
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.eventhandlers.AdEvent

class BannerAdWrapper(
    adCode: String,
    network: String,
    placement: String,
    timeout: Long,
    timeDelay: Long,
    limitFrequency: Long,
    val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(adCode, network, placement, timeout, timeDelay, limitFrequency) {

    var nativeHolder: BannerAdRenderer? = null

    /**
     * Bids are identified by the mediation partner unit id when the config has one, otherwise by
     * adCode.
     */
    val bidder = PrebidBidder(prebidConfig?.partnerUnitIdMediation ?: adCode, prebidConfig)

    override val partnerId: String get() {
        return bidder.bidSeat
    }

    /**
     * This always returns true, so the wrapper counts as a Prebid ad even when prebidConfig is
     * null.
     */
    override fun isPrebid(): Boolean {
        return true
    }

    /**
     * Unlike the base rule, showing requires the frequency check to pass, no full-screen ad
     * flagged as showing, and a load less than one hour old.
     */
    override val isAllowShow: Boolean get() {
        return if (checkIndexShow()) {
            !isAdShowed && wasLoadTimeLessThanNHoursAgo(1)
        } else {
            false
        }
    }

    /**
     * A loaded ad older than one hour is not ready, so loadAndShow loads again instead of reusing
     * it.
     */
    override val isReady: Boolean get() {
        return isLoaded && wasLoadTimeLessThanNHoursAgo(1) && nativeHolder != null
    }

    override fun loadAndShow(isReload: Boolean, adRequest: AdRequest) {
        if (checkIndexShow()) {
            if (isReady) {
                updateWhenAdReady(isReload, adRequest, false)
            } else {
                // A null prebidConfig fails the load at once. Below this point the smart cast
                // makes prebidConfig non-null.
                prebidConfig ?: run {
                    updateWhenAdLoadFailed(adRequest)
                    return
                }
                // This local adCode shadows the constructor value; in the native Prebid test mode
                // a fixed demo config id replaces it.
                val adCode =
                    if (LogUtils.INSTANCE.isNativePrebidTest()) "prebid-demo-banner-native-styles" else adCode
                val nativeAdUnit = CustomNativeAdUnit(adCode, bidder)
                bidder.addNativeAssets(nativeAdUnit)
                // The countdown starts before the fetch; a zero or negative timeOut starts none.
                if (timeOut > 0) {
                    callCountDownTask(timeOut, adRequest)
                }
                // The renderer exists before the fetch, so every success path, including
                // NativeAdLoadCallback, can set its nativeAd and render it.
                nativeHolder = BannerAdRenderer(this, adRequest.context)
                if (
                    prebidConfig.partnerUnitIdBidderCode != null &&
                    prebidConfig.customFormatId != null &&
                    prebidConfig.prebidMethod == AdServer.GAM_PREBID_RENDERING
                ) {
                    val builder = AdManagerAdRequest.Builder()
                    val admRequest = builder.build()
                    val loadBuilder = AdLoader.Builder(
                        adRequest.context,
                        prebidConfig.partnerUnitIdBidderCode
                    )
                    val adLoader = loadBuilder
                        .forNativeAd { nativeAd ->
                            nativeHolder?.nativeAd = nativeAd
                            // Paid events feed the earning report, with value micros divided by
                            // one million; for example, 1,500,000 micros are reported as 1.5 in
                            // the event's currency.
                            nativeAd.setOnPaidEventListener {
                                writeNetImpressionTrack(it)
                            }
                            // The GAM native path marks the bidder LOADED. The direct Prebid path
                            // marks RENDERING_NOT_HANDLED, and the custom format path goes to
                            // NativeAdLoadCallback, which marks APP_EVENT_RECEIVED.
                            bidder.updateStatus(AdEvent.LOADED)
                            nativeHolder?.render(adRequest)
                            // This call passes no third argument to updateWhenAdLoaded, while the
                            // direct Prebid path passes false.
                            updateWhenAdLoaded(isReload, adRequest)
                        }
                        .forCustomFormatAd(
                            prebidConfig.customFormatId,
                            object : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
                                override fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd) {
                                    AdViewUtils.findNative(
                                        ad, NativeAdLoadCallback(
                                            this@BannerAdWrapper,
                                            adRequest,
                                            isReload
                                        )
                                    )
                                }
                            },
                            CustomFormatClickListener()
                        )
                        .withAdListener(NativeAdListener(this, adRequest))
                        .build()
                    nativeAdUnit.fetchDemand(admRequest, AdLoaderFetchCallback(adLoader, admRequest))
                } else {
                    // Without the GAM configuration, demand is fetched with no ad server request.
                    // Any result code other than SUCCESS fails the load. On success, the bid
                    // response is stored in the bidder before rendering.
                    nativeAdUnit.fetchDemand(null) { resultCode ->
                        if (resultCode != ResultCode.SUCCESS) {
                            updateWhenAdLoadFailed(adRequest)
                            return@fetchDemand
                        }
                        bidder.updateBidResponse(nativeAdUnit.bidResponse)
                        bidder.updateStatus(AdEvent.RENDERING_NOT_HANDLED)
                        nativeHolder?.render(adRequest)
                        updateWhenAdLoaded(isReload, adRequest, false)
                    }
                }
            }
        } else {
            updateWhenAdRejectFrequency(adRequest)
        }
    }

    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        if (!isAllowShow || !isReady) {
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) {
                    ErrorCode.SHOW_ERROR
                } else {
                    ErrorCode.REJECT_BY_FREQUENCY
                }
            )
            return
        }
        // The view is presented only when nativeHolder and its adView are both non-null. The cache
        // listener below is notified either way.
        val context = adRequest.context
        (nativeHolder?.adView as ViewGroup?)?.let {
            AdPresenter.show(
                context,
                AdFormat.Interstitial,
                it,
                FullScreenAdCallback(this, adRequest, context, 0)
            )
        }
        cacheListener?.onCacheChange(null)
    }

    override fun destroy() {
        super.destroy()
        // The DestroyAdJob runs on WeldeRoAd.coroutineScope, so destroy() does not wait for it;
        // the bidder is reset immediately.
        WeldeRoAd.mainScope.launch {
            DestroyAdJob(this@BannerAdWrapper).run()
        }
        bidder.reset()
    }

    // The GAM native ad's paid events, reported as its earning (as PrebidNativeAdWrapper does).
    private fun writeNetImpressionTrack(adValue: AdValue) =
        updateReportNet(Metrics.Est_Earning, Earning(adValue.valueMicros / 1_000_000.0, adValue.currencyCode))

    /**
     * The class identity is the md5 of a fixed name, not of the class name.
     */
    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("PrebidNativeFullScreen")
    }
}
