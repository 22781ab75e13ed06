/*
 * Loads a Prebid banner into a host view supplied by the ad request, then shows it there.
 * loadAndShow rejects on the frequency check or the Full tag and picks a size from the tag. It
 * draws a shimmer placeholder, builds the banner view (replaced by a GAM rendering one when the
 * config asks for it), attaches NativeAdLoadCallback and starts the bid load. show places the
 * loaded banner in a centred 55dp row and reports estimated revenue from the lazily built
 * BannerState. destroy drops the banner view and clears that state.
 */
package app.prebid.nativead

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.applovin.sdk.AppLovinSdkUtils
import ads2.AdServer
import ads2.CreativeType2
import app.ads3.AdRequestUtils.adTagOf
import app.ads3.AdRequestUtils.backgroundResourceOf
import app.ads3.AdRequestUtils.md5
import app.ads3.AdRequestUtils.colorCtaOf
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.BaseBannerAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.AdSize
import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.data.VideoPlacementType
import org.prebid.mobile.api.rendering.BannerViewCustomMute

internal class PrebidBannerAd(
    adNetwork: String,
    adCode: String,
    adType: String,
    timeDelay: Long,
    refreshRate: Long,
    frequencyWindowTime: Long,
    val prebidConfig: PrebidConfig?,
) : BaseBannerAd(adNetwork, adCode, adType, timeDelay, refreshRate, frequencyWindowTime) {

    /**
     * Built on first read, from partnerId, show or destroy. The mediation partner id falls back to
     * the ad network name when the config or its partnerUnitIdMediation is null. destroy reads it
     * too, so destroying an ad that never loaded still creates the state in order to clear it.
     */
    @JvmField val lazyConfigHolder: Lazy<BannerState> = lazy {
        val partnerIdMediation = prebidConfig?.partnerUnitIdMediation ?: adNetwork
        BannerState(partnerIdMediation, prebidConfig)
    }
    override val partnerId: String
        get() = lazyConfigHolder.value.partnerId

    @JvmField var bannerView: BannerViewCustomMute? = null

    /**
     * Needs a finished load and a live banner view on top of the base class checks, so it turns
     * false as soon as destroy nulls bannerView.
     */
    override val isAllowShow: Boolean
        get() = isLoaded && bannerView != null && super.isAllowShow
    override fun isPrebid(): Boolean = true
    /**
     * A hash of a fixed string, so every instance of this class reports the same value.
     */
    override val currentClassFullName: String
        get() = md5("PrebidBanner")

    /**
     * The order of checks matters: a frequency rejection is reported before the tag is looked at,
     * and the Full tag is reported as a load failure before any view is built.
     */
    override fun loadAndShow(autoShow: Boolean, request: AdRequest) {
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest = request)
            return
        }

        if (adTagOf(request) == BannerAdRequest.AdTag.Full) {
            updateWhenAdLoadFailed(adRequest = request)
            return
        }

        val activity = request.context
        val view = request.view

        // Medium maps to 728x90, Big to 300x250 and every other tag to 320x50. For example, a Big
        // request yields AdSize(300, 250), which is also the size handed to the GAM event handler
        // below.
        val adSize = when(adTagOf(request)) {
            BannerAdRequest.AdTag.Medium -> AdSize(728, 90)
            BannerAdRequest.AdTag.Big -> AdSize(300, 250)
            else -> AdSize(320, 50)
        }
        // The shimmer placeholder is drawn only when the request carries a host view; a request
        // without one still goes on to load.
        if (view != null) {
            loadShimmerLoading(
                activity,
                view,
                colorCtaOf(request),
                backgroundResourceOf(request),
                adTagOf(request)
            )
        }
        // Default banner view. The GAM branch below replaces it only when the config selects GAM
        // rendering and has a bidder code; otherwise this one is kept.
        bannerView = MutedBannerAdUnit(activity, adCode, adSize)
        if (prebidConfig != null) {
            LogUtils.INSTANCE.d("isPrebidOtherMethod ${prebidConfig.prebidMethod == AdServer.GAM_PREBID_RENDERING}")
            LogUtils.INSTANCE.d("partnerUnitIdMediation ${prebidConfig.partnerUnitIdMediation}")
            if (prebidConfig.prebidMethod == AdServer.GAM_PREBID_RENDERING) {
                prebidConfig.partnerUnitIdBidderCode?.let {
                    bannerView = BannerViewCustomMute(
                        activity,
                        adCode,
                        BannerEventHandler2(activity, it, this, listOf(adSize).toTypedArray(), 0),
                    )
                    bannerView?.setPaidEventListener {
                    }
                }
            }
            // Video creatives get the in-banner placement type on whichever view was chosen above.
            if (prebidConfig.typePrebid == CreativeType2.Video) {
                bannerView?.videoPlacementType = VideoPlacementType.IN_BANNER
            }
        }
        // The listener is attached only after the final view is chosen, so a default view that was
        // replaced never receives it.
        bannerView?.setBannerListener(NativeAdLoadCallback(this, autoShow, request))

        bannerView?.setImpOrtbConfig(null)
        // The bid load starts only when the view has a bid loader and is not already waiting for a
        // bid. Either guard just logs and returns without calling any update method.
        bannerView?.let {
            val bidLoader = it.bidLoader
            if (bidLoader == null) {
                LogUtil.error("BannerViewCustomMute", "loadAd: Failed. BidLoader is not initialized.")
                return
            }
            if (it.awaitingBid) {
                LogUtil.print(3, "BannerViewCustomMute", "loadAd: Skipped. Loading is in progress.")
                return
            }
            bidLoader.c()
        }
    }

    /**
     * Whether or not showing is allowed, this ends by scheduling a reload whenever the request has
     * a view.
     */
    override fun show(request: AdRequest) {
        val view = request.view
        val activity = request.context
        adShowedListener = request.adShowedListener
        if (isAllowShow && isLoaded) {
            // Everything inside runs only when the request has a view. Without one, nothing is
            // added and updateWhenAdShowed is not called, yet the cache listener below still
            // fires.
            view?.apply {
                removeAllViews()
                // The row is 55dp tall, converted to pixels with the AppLovin helper, and centres
                // the banner; a 320x50 banner sits in the middle of a full-width 55dp strip.
                val layout = LinearLayout(activity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(activity, 55),
                    )
                    gravity = Gravity.CENTER
                }
                layout.addView(bannerView)
                addView(layout)

                // Estimated earning is reported only when the shared state has revenue, and it is
                // always labelled USD.
                val config = lazyConfigHolder.value
                if (config.hasRevenue) {
                    updateReportNet(Metrics.Est_Earning, Earning(config.revenue, "USD"))
                }
                addDebugView(request.context, this)
                bannerView?.visibility = View.VISIBLE
                updateWhenAdShowed(adRequest = request)
            }
            cacheListener?.onCacheChange(null)
        } else {
            // The error type is chosen at call time: SHOW_ERROR if the frequency window still
            // allows a show, otherwise REJECT_BY_FREQUENCY.
            callWhenError(
                listener = adShowedListener,
                errorType = if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
            view?.removeAllViews()
        }
        // Runs on both the success and the error branch, so a host view keeps cycling through
        // loads.
        if (view != null) reloadAd(view, request)
    }

    /**
     * Base cleanup runs first. The banner view is then destroyed and dropped, so isAllowShow
     * reports false afterwards.
     */
    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
        lazyConfigHolder.value.clear()
    }
}
