/*
 * Loads and shows a native ad through Prebid bidding, either by handing bids to an Ad Manager
 * native request or by rendering a native ad straight from the Prebid cache. loadAndShow checks
 * the frequency cap and returns early when an ad is already held. Otherwise it puts a loading view
 * into the target container and starts a bid request whose callback fills a NativeAdRenderer and
 * reports the load to the base class. show later moves the renderer's view into the container,
 * tints it, reports the showing and earnings, and may start the next load. Readiness comes only
 * from whether the renderer holds an ad, and destroy releases the unit, renderer, loaded ad and
 * bidder state.
 */
package app.prebid.nativead

import android.content.res.ColorStateList
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseNativeAd
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics
import ads2.AdServer
import app.prebid.PrebidBidder
import org.prebid.mobile.CustomNativeAdUnit
import org.prebid.mobile.PrebidNativeAd
import org.prebid.mobile.ResultCode
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.eventhandlers.AdEvent
import app.ads3.AdRequestUtils

class PrebidNativeAdWrapper(
    adCode: String,
    adGroup: String,
    adType: String,
    fetchInterval: Long,
    fetchTimeOut: Long,
    showInterval: Long,
    val prebidConfig: PrebidConfig?
) : BaseNativeAd(adCode, adGroup, adType, fetchInterval, fetchTimeOut, showInterval) {
    /**
     * Tracks auction state for this wrapper; its status, bidSeat and winBidPrice feed partnerId
     * and the earnings report in show.
     */
    val prebidState: PrebidBidder
    /**
     * Holds the unit from the latest load so destroy can release it; each load overwrites it.
     */
    var customAdUnit: CustomNativeAdUnit? = null
    /**
     * isReady depends only on this renderer having a non-null ad, so setting it to null in destroy
     * makes the wrapper not ready.
     */
    var nativeAdView: NativeAdRenderer? = null
    /**
     * Set only on the Ad Manager path, where the Google native ad has its own destroy call.
     */
    var nativeAd: NativeAd? = null

    init {
        // The bidder is keyed by partnerUnitIdMediation when the config has one; a null config or
        // null field falls back to adCode, giving PrebidBidder(adCode, null) when config is null.
        val code = prebidConfig?.partnerUnitIdMediation ?: adCode
        prebidState = PrebidBidder(code, prebidConfig)
    }

    override fun loadAndShow(toShow: Boolean, adRequest: AdRequest) {
        LogUtils.INSTANCE.d("call loadAndShow ${checkIndexShow()}")
        val activity = adRequest.view
        val context = adRequest.context
        // When the frequency check fails, no request is made and the rejection is reported
        // instead.
        if (checkIndexShow()) {

            LogUtils.INSTANCE.d("call loadAndShow ${isReady}()}")
            // An ad already held is reused without a new bid request.
            if (isReady) {
                updateWhenAdReady(toShow, adRequest, false)
                return
            }
            if (activity != null) {
                // The placeholder layout follows the size type: Medium and Big get their own
                // shimmer, Custom uses the caller's loading view, and any other type gets the
                // small shimmer.
                when (AdRequestUtils.sizeTypeOf(adRequest)) {
                    NativeAdRequest.Type.Medium -> {
                        loadShimmerNative(
                            context, activity, R.layout.weldero_shimmer_native_medium,
                            AdRequestUtils.colorCtaOf(adRequest), AdRequestUtils.backgroundResourceOf(adRequest)
                        )
                    }

                    NativeAdRequest.Type.Big -> {
                        loadShimmerNative(
                            context, activity, R.layout.weldero_shimmer_native_big,
                            AdRequestUtils.colorCtaOf(adRequest), AdRequestUtils.backgroundResourceOf(adRequest)
                        )
                    }

                    NativeAdRequest.Type.Custom -> {
                        // A Custom request that is not a NativeAdRequest, or has no loadingView,
                        // shows no placeholder.
                        if (adRequest is NativeAdRequest) {
                            adRequest.nativeAdViewBinder?.loadingView?.let {
                                loadLoadingView(it, activity)
                            }
                        }
                    }

                    else -> {
                        loadShimmerNative(
                            context, activity, R.layout.weldero_shimmer_native_small,
                            AdRequestUtils.colorCtaOf(adRequest), AdRequestUtils.backgroundResourceOf(adRequest)
                        )
                    }
                }
            }

            prebidConfig?.run {

                // The test flag swaps in a fixed demo config ID in place of adCode.
                val code =
                    if (LogUtils.INSTANCE.isNativePrebidTest()) "prebid-demo-banner-native-styles" else adCode
                val unit = CustomNativeAdUnit(
                    code,
                    prebidState
                )
                // Assets are added before fetchDemand so the bid request describes them.
                prebidState.addNativeAssets(unit)
                // Created before the fetch so the Ad Manager callbacks can set its ad; the cache
                // path replaces it with a fresh renderer.
                nativeAdView = NativeAdRenderer(this@PrebidNativeAdWrapper, adRequest.context)
                LogUtils.INSTANCE.d("call fetchDemand nativeAdView $nativeAdView")
                // The Ad Manager path needs both IDs and the GAM_PREBID_RENDERING method; if any
                // is missing the cache path runs.
                if (partnerUnitIdBidderCode != null &&
                    customFormatId != null &&
                    prebidMethod == AdServer.GAM_PREBID_RENDERING
                ) {
                    val adManagerRequest = AdManagerAdRequest.Builder().build()
                    val adLoader = AdLoader.Builder(adRequest.context, partnerUnitIdBidderCode)
                        .forNativeAd { ad: NativeAd ->
                            run {
                                nativeAd = ad
                                nativeAdView?.ad = ad
                                // Paid values come in micros, so 2_500 micros become an earning of
                                // 0.0025 in the reported currency.
                                ad.setOnPaidEventListener { adValue ->
                                    updateReportNet(
                                        Metrics.Est_Earning,
                                        Earning(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
                                    )
                                }
                                prebidState.updateStatus(AdEvent.LOADED)
                                nativeAdView?.render(adRequest)
                                updateWhenAdLoaded(toShow, adRequest)
                            }

                        }.forCustomFormatAd(customFormatId, {
                        run {
                            val callback = NativeAdLoadCallback(
                                this@PrebidNativeAdWrapper,
                                adRequest,
                                toShow
                            )
                            // findNative looks for a Prebid native ad inside the custom format ad
                            // and reports the outcome through the callback, which is tied to this
                            // wrapper and request.
                            AdViewUtils.findNative(it, callback)
                        }
                    }, { nativeCustomFormatAd: NativeCustomFormatAd, s: String -> })
                        .withAdListener(
                            NativeAdListener(
                                this@PrebidNativeAdWrapper,
                                adRequest,
                                0
                            )
                        )
                        .build()
                    // fetchDemand adds bid targeting to adManagerRequest, and the loader then runs
                    // whatever result code comes back, so Ad Manager can still serve when bidding
                    // fails.
                    unit.fetchDemand(adManagerRequest) { adLoader.loadAd(adManagerRequest) }
                } else {
                    // On this path an ad exists only when the result is SUCCESS and unit.b is a
                    // non-blank cache ID; every other outcome reports a load failure.
                    unit.fetchDemand(null) { resultCode ->
                        try {
                            if (resultCode == ResultCode.SUCCESS) {
                                val nativeCacheId = unit.b
                                LogUtils.INSTANCE.d("nativeCacheId $nativeCacheId")
                                if (nativeCacheId.isNullOrBlank()) {
                                    // this is not Native PB-Cache load
                                    updateWhenAdLoadFailed(adRequest)
                                } else {
                                    val prebidNativeAd = PrebidNativeAd.create(nativeCacheId)
                                    LogUtils.INSTANCE.d("ad : $prebidNativeAd")
                                    nativeAdView = NativeAdRenderer(
                                        this@PrebidNativeAdWrapper,
                                        adRequest.context
                                    )
                                    nativeAdView?.ad = prebidNativeAd

                                    // This path marks APP_EVENT_RECEIVED where the Ad Manager path
                                    // marks LOADED.
                                    prebidState.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                                    nativeAdView?.render(adRequest)
                                    updateWhenAdLoaded(toShow, adRequest)
                                }
                            } else {
                                updateWhenAdLoadFailed(adRequest)
                            }
                        } catch (e: Exception) {
                            // Any exception while building or rendering is reported as a load
                            // failure, so the caller still gets a result.
                            updateWhenAdLoadFailed(adRequest)
                            e.printStackTrace()
                        }
                    }
                }
                // Assigned right after fetchDemand starts, which may be before its callback runs.
                customAdUnit = unit
            } ?: updateWhenAdLoadFailed(adRequest)
        } else {
            LogUtils.INSTANCE.d("call updateWhenAdRejectFrequency")
            updateWhenAdRejectFrequency(adRequest)
        }
    }

    override fun show(adRequest: AdRequest) {
        val activity = adRequest.view
        val context = adRequest.context
        // Stored so later errors from this call go to this request's listener.
        adShowedListener = adRequest.adShowedListener
        LogUtils.INSTANCE.d("isAllowShow() : ${isAllowShow}")
        LogUtils.INSTANCE.d("isReady() : ${isReady}")
        if (isAllowShow && isReady) {
            if (activity != null) {
                val adView = nativeAdView?.adView
                if (adView != null) {
                    // Clearing first leaves the ad as the container's only child, replacing any
                    // placeholder.
                    activity.removeAllViews()
                    activity.addView(adView)
                    // Custom layouts keep their own styling; -1 from AdRequestUtils means no
                    // colour or background was given.
                    if (AdRequestUtils.sizeTypeOf(adRequest) != NativeAdRequest.Type.Custom) {
                        if (AdRequestUtils.colorCtaOf(adRequest) != -1) {
                            adView.findViewById<Button>(R.id.ad_call_to_action)?.run {
                                backgroundTintList =
                                    ColorStateList.valueOf(AdRequestUtils.colorCtaOf(adRequest))
                            }
                            adView.findViewById<TextView>(R.id.tv_ads)?.run {
                                backgroundTintList =
                                    ColorStateList.valueOf(AdRequestUtils.colorCtaOf(adRequest))
                            }
                        }
                        if (AdRequestUtils.backgroundResourceOf(adRequest) != -1) {
                            adView.setBackgroundResource(AdRequestUtils.backgroundResourceOf(adRequest))
                        }
                    }
                    lastShowTime = System.currentTimeMillis()
                    addDebugView(adRequest.context, activity)
                    updateWhenAdShowed(adRequest)
                    prebidState.also {
                        // Prebid earnings are reported only while the bidder is active, always in
                        // USD at the winning bid price.
                        if (it.isPrebidActive) {
                            updateReportNet(Metrics.Est_Earning, Earning(it.winBidPrice, "USD"))
                        }
                    }
                    // With isAllowLoadNext a fresh load starts from a default request built from
                    // the context, and the cache listener gets true as its second argument.
                    if (adRequest.isAllowLoadNext) {
                        load(AdRequest(AdRequest.Builder(context)))
                        cacheListener?.onCacheChange(null, true)
                    } else {
                        cacheListener?.onCacheChange(null)
                    }
                } else {
                    callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
                }
            } else {
                adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            }
        } else {
            // The container is cleared so no placeholder stays behind; passing the frequency check
            // means the ad was not ready, so SHOW_ERROR is sent, else REJECT_BY_FREQUENCY.
            activity?.removeAllViews()
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
        // reloadAd runs after every show attempt that had a container, whether it succeeded or
        // failed.
        if (activity != null) {
            reloadAd(activity, adRequest)
        }
    }

    override fun destroy() {
        super.destroy()
        LogUtils.INSTANCE.d("call destroy native")
        // The unit is destroyed and the renderer dropped before the Google ad is destroyed and the
        // bidder reset; dropping the renderer alone already makes isReady false.
        customAdUnit?.destroy()
        nativeAdView = null
        nativeAd?.destroy()
        prebidState.reset()
    }

    override val isReady: Boolean get() {
        // Readiness depends on whether the renderer holds a loaded ad.
        return nativeAdView?.ad != null
    }

    override val currentClassFullName: String
        get() = AdRequestUtils.md5("PrebidNative")
    /**
     * The partner reported is the bidder's seat.
     */
    override val partnerId: String
        get() = prebidState.bidSeat

    override fun isPrebid(): Boolean = true
}
