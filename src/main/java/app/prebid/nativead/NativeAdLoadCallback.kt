/*
 * Routes Prebid banner and native load events to the ad that started the load, choosing the action
 * by the ad's concrete type. Banner-view events act on PrebidBannerAd and
 * PrebidInterstitialBannerAd, and native events act on BannerAdWrapper and PrebidNativeAdWrapper.
 * Any other type leaves the ad untouched. On success, the view or native ad is stored on the ad,
 * the bid state is updated, and updateWhenAdLoaded runs with the request and isReload captured at
 * construction. On failure, the banner view is cleared where one exists and updateWhenAdLoadFailed
 * is called.
 */
package app.prebid.nativead

import ads2.AdServer
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.PrebidNativeAd
import org.prebid.mobile.PrebidNativeAdListener
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.BannerViewCustomMute
import org.prebid.mobile.api.rendering.BannerViewCustomMuteListener
import org.prebid.mobile.eventhandlers.AdEvent

class NativeAdLoadCallback(
    val ad: FrequencyLimitedAd,
    val request: AdRequest,
    var isReload: Boolean
) :
    PrebidNativeAdListener,
    BannerViewCustomMuteListener {

    /**
     * This constructor takes the same values with isReload before the request and forwards them to
     * the primary constructor.
     */
    constructor(ad: FrequencyLimitedAd, isReload: Boolean, request: AdRequest) : this(ad, request, isReload)

    /**
     * Native wrappers are not handled here; their failures arrive through onPrebidNativeNotFound
     * and onPrebidNativeNotValid.
     */
    override fun onAdFailed(e: AdException) {
        when (ad) {
            is PrebidBannerAd -> {
                LogUtils.INSTANCE.d("PrebidBanner onAdFailed : ${e?.message}")
                ad.bannerView = null
                ad.updateWhenAdLoadFailed(request)
            }
            is PrebidInterstitialBannerAd -> {
                ad.bannerView = null
                ad.updateWhenAdLoadFailed(request)
            }
        }

    }

    override fun onAdClicked() {
        when (ad) {
            is PrebidBannerAd -> ad.updateReportNet(Metrics.Click)
            is PrebidInterstitialBannerAd -> ad.updateReportNet(Metrics.Click)
        }
    }

    override fun onAdClosed() {
        when (ad) {
            is PrebidBannerAd -> ad.destroy()
            is PrebidInterstitialBannerAd -> ad.destroy()
        }
    }

    // Called when the banner view has loaded
    override fun onAdViewReady(bannerView: BannerViewCustomMute) {
        when (ad) {
            is PrebidBannerAd -> {
                LogUtils.INSTANCE.d("PrebidBanner onAdLoaded")
                val configHolder = ad.lazyConfigHolder
                ad.bannerView = bannerView
                // Under GAM_PREBID_RENDERING, no bid response or status is recorded here. Any
                // other method, including a null config, records the view's bid response and
                // APP_EVENT_RECEIVED.
                if (ad.prebidConfig?.prebidMethod != AdServer.GAM_PREBID_RENDERING) {
                    configHolder.value.updateBidResponse(bannerView.bidResponse)
                    configHolder.value.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                }
                ad.updateWhenAdLoaded(isReload, request)
            }
            is PrebidInterstitialBannerAd -> {
                val bidder = ad.bidderHolder
                // The interstitial banner keeps the view when timeDelay is negative, and otherwise
                // only while countDownTimeOut is non-null. In any other case, the view is
                // discarded and no loaded event is sent; for example, timeDelay 3000 with a
                // cleared countdown drops the view.
                if (ad.timeDelay < 0) {
                    ad.bannerView = bannerView

                    if (ad.prebidConfig?.prebidMethod != AdServer.GAM_PREBID_RENDERING) {
                        bidder.updateBidResponse(bannerView.bidResponse)
                        bidder.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                    }
                    // Unlike the plain banner, the interstitial passes false as the third argument
                    // of updateWhenAdLoaded.
                    ad.updateWhenAdLoaded(isReload, request, false)

                } else if (ad.countDownTimeOut != null) {
                    ad.bannerView = bannerView
                    if (ad.prebidConfig?.prebidMethod != AdServer.GAM_PREBID_RENDERING) {
                        bidder.updateBidResponse(bannerView.bidResponse)
                        bidder.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                    }
                    ad.updateWhenAdLoaded(isReload, request, false)
                }
            }
        }
    }

    override fun onPrebidNativeLoaded(nativeAd: PrebidNativeAd) {
        when (ad) {
            is BannerAdWrapper -> {
                LogUtils.INSTANCE.d("onPrebidNativeLoaded call")
                // The nativeHolder created in BannerAdWrapper.loadAndShow receives the ad. If
                // nativeHolder is null, render is skipped but the load is still reported as
                // successful.
                ad.nativeHolder?.nativeAd = nativeAd

                ad.bidder.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                val holder = ad.nativeHolder
                holder?.render(request)
                ad.updateWhenAdLoaded(isReload, request)
            }
            is PrebidNativeAdWrapper -> {
                LogUtils.INSTANCE.d("onPrebidNativeLoaded call")
                // PrebidNativeAdWrapper follows the same order, using nativeAdView and its
                // prebidState.
                ad.nativeAdView?.ad = nativeAd

                ad.prebidState.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                val holder = ad.nativeAdView
                holder?.render(request)
                ad.updateWhenAdLoaded(isReload, request)
            }
        }

    }

    /**
     * A missing native fails the load for either native wrapper; banner types ignore it, and
     * onPrebidNativeNotValid below handles invalid ones the same way.
     */
    override fun onPrebidNativeNotFound() {
        LogUtils.INSTANCE.d("onPrebidNativeNotFound call")
        when (ad) {
            is BannerAdWrapper -> ad.updateWhenAdLoadFailed(request)
            is PrebidNativeAdWrapper -> ad.updateWhenAdLoadFailed(request)
        }
    }

    override fun onPrebidNativeNotValid() {
        LogUtils.INSTANCE.d("onPrebidNativeNotValid call")
        when (ad) {
            is BannerAdWrapper -> ad.updateWhenAdLoadFailed(request)
            is PrebidNativeAdWrapper -> ad.updateWhenAdLoadFailed(request)
        }
    }
}
