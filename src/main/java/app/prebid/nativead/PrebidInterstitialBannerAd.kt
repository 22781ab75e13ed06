/*
 * Shows a Prebid 300x250 banner as a full-screen interstitial. loadAndShow passes the frequency
 * check, then either reports an ad that is already ready or builds a banner view (a GAM rendering
 * one when configured). It attaches NativeAdLoadCallback, starts a countdown when there is a delay
 * and starts the bid load. show wraps the banner in a centred FrameLayout and hands it to
 * AdPresenter with a FullScreenAdCallback. Readiness lapses one hour after load, and destroy
 * resets the PrebidBidder built in init.
 */
package app.prebid.nativead

import android.view.Gravity
import android.widget.FrameLayout
import ads2.AdServer
import ads2.CreativeType2
import app.ads3.AdPresenter
import ads.FullScreenAdCallback
import app.ads3.AdRequestUtils.md5
import app.prebid.PrebidBidder
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import org.prebid.mobile.AdSize
import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.data.VideoPlacementType
import org.prebid.mobile.api.rendering.BannerViewCustomMute

internal class PrebidInterstitialBannerAd(
    adNetwork: String,
    adKey: String,
    adType: String,
    timeDelay: Long,
    reloadRate: Long,
    frequencyWindowTime: Long,
    val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(adNetwork, adKey, adType, timeDelay, reloadRate, frequencyWindowTime) {

    /**
     * Assigned once in init and never replaced. partnerId returns its bidSeat, and destroy resets
     * it.
     */
    @JvmField val bidderHolder: PrebidBidder

    init {
        // The network name is used unless the config exists and has a non-null
        // partnerUnitIdMediation, in which case that id wins.
        var partnerIdMediation: String = adNetwork
        if (prebidConfig != null) {
            val tmp = prebidConfig.partnerUnitIdMediation
            if (tmp != null) {
                partnerIdMediation = tmp
            }
        }
        bidderHolder = PrebidBidder(partnerIdMediation, prebidConfig)
    }

    override val partnerId: String
        get() = bidderHolder.bidSeat

    @JvmField var bannerView: BannerViewCustomMute? = null
    override fun isPrebid(): Boolean = true
    /**
     * An ad loaded more than an hour ago no longer counts as ready, so the next loadAndShow builds
     * a fresh banner view.
     */
    override val isReady: Boolean
        get() = isLoaded && wasLoadTimeLessThanNHoursAgo(1)

    /**
     * Does not call the base check. It combines the frequency check, the not-yet-shown flag, the
     * one hour limit and a live banner view.
     */
    override val isAllowShow: Boolean
        get() = checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1) && bannerView != null

    override val currentClassFullName: String
        get() = md5("PrebidBannerFullScreen")

    /**
     * The whole load path sits inside the frequency check and returns from there, so only a
     * rejected request reaches the final call.
     */
    override fun loadAndShow(autoShow: Boolean, request: AdRequest) {
        if (checkIndexShow()) {
            if (!isReady) {
                val activity = request.context
                // Default view; the GAM branch replaces it only when a bidder code is present.
                bannerView = BannerViewCustomMute(activity, adCode, AdSize(300, 250))

                if (prebidConfig != null) {
                    if (prebidConfig.prebidMethod == AdServer.GAM_PREBID_RENDERING) {
                        prebidConfig.partnerUnitIdBidderCode?.let {
                            bannerView = BannerViewCustomMute(
                                activity,
                                adCode,
                                BannerEventHandler2(activity, it, this, listOf(AdSize(300, 250)).toTypedArray(), 1)
                            )
                        }
                        bannerView?.setPaidEventListener {
                        }
                    }
                    if (prebidConfig.typePrebid == CreativeType2.Video) {
                        bannerView?.videoPlacementType = VideoPlacementType.IN_BANNER
                    }
                }

                bannerView?.setBannerListener(NativeAdLoadCallback(this, autoShow, request))
                // The countdown starts only for a positive delay, and it runs alongside the bid
                // load started below.
                if (timeDelay > 0) callCountDownTask(timeDelay, request)

                // Same guards as the inline banner: a missing bid loader or a pending bid logs and
                // returns without any callback to the request.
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
            } else {
                // An ad that is already ready skips loading and goes straight to the ready update,
                // passing the autoShow flag along.
                updateWhenAdReady(autoShow, request)
            }
            return
        }
        // A frequency rejection here passes isRemoveViewAnDRefresh = false.
        updateWhenAdRejectFrequency(adRequest = request, isRemoveViewAnDRefresh = false)
    }

    /**
     * Each call builds a new wrapper around the same banner view and presents it as an
     * interstitial format.
     */
    override fun show(request: AdRequest) {
        adShowedListener = request.adShowedListener
        if (isAllowShow && isReady) {
            val activity = request.context
            bannerView?.let { layout ->
                val rootView = FrameLayout(activity).apply {
                    // The wrapper spans the width and wraps its height. The banner keeps its own
                    // size and is centred inside it.
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                }
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                rootView.addView(layout, params)
                // Shown full screen as the AdMob MREC is, so showing and hiding reach the ad.
                AdPresenter.show(activity, AdFormat.Interstitial, rootView, FullScreenAdCallback(this, request, activity, 0))
            }
            // The cache listener is told of the change right after the hand-off to AdPresenter.
            cacheListener?.onCacheChange(null)
        } else {
            // SHOW_ERROR if the frequency window still allows a show, otherwise
            // REJECT_BY_FREQUENCY. Unlike the inline banner, no view is cleared or reloaded here.
            callWhenError(
                listener = adShowedListener,
                errorType = if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
    }

    /**
     * Base cleanup first, then the view is destroyed and nulled so isAllowShow turns false, and
     * the bidder state is reset.
     */
    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
        bidderHolder.reset()
    }
}
