/*
 * Shows an AppLovin MAX banner view as a full-screen interstitial. When nothing is loaded,
 * loadAndShow hands initialization to AdSdkInitializer with a MaxBannerFullScreenInitListener.
 * show passes maxAdView to AdPresenter with the Interstitial format and a FullScreenAdCallback.
 * Readiness comes only from the base isLoaded flag, while showing a non-Prebid ad also requires
 * maxAdView to be set. destroy tears the view down and clears the reference.
 */
package app.ads.callbacks

import ads.FullScreenAdCallback
import app.ads3.AdPresenter
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import app.prebid.PrebidBidder
import ads2.AdServer
import com.applovin.mediation.ads.MaxAdView
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.PrebidConfig

class AppLovinInterstitialBannerAd(
    adCode: String, className: String, appKeyId: String,
    left1Hour: Long, left3Hour: Long, last24HoursLimit: Long,
    val prebidConfig: PrebidConfig?
) :
    BaseInterstitialAd(
        adCode, className, appKeyId,
        left1Hour, left3Hour, last24HoursLimit
    ) {

    override val currentClassFullName: String get() {
        // Reports an MD5 hash of a fixed label, so the value depends only on that literal.
        return AdRequestUtils.md5("MAXBannerFullScreen")
    }

    val partnerInfo = PrebidBidder(adCode, prebidConfig)
    override fun isPrebid(): Boolean {
        // Prebid applies only when prebidMethod is MAX; a null config gives false.
        return prebidConfig?.prebidMethod == AdServer.MAX
    }

    var maxAdView: MaxAdView? = null
    override fun destroy() {
        super.destroy()
        // The view is destroyed before the reference is cleared, and base cleanup runs first.
        maxAdView?.destroy()
        maxAdView = null
    }

    override val partnerId: String get() {
        return partnerInfo.bidSeat
    }

    override val isReady: Boolean get() {
        // Readiness ignores maxAdView and relies only on the base isLoaded flag.
        return isLoaded
    }

    var pendingLoad = false
    override fun loadAndShow(autoShow: Boolean, adRequest: AdRequest) {
        val indexAllowed = checkIndexShow()
        if (indexAllowed) {
            val loaded = isLoaded
            if (loaded) {
                updateWhenAdReady(autoShow, adRequest)
            } else {
                // The context is passed on as is, with no Activity check in this class.
                val ad_request_activity = adRequest.context
                AdSdkInitializer.initialize(
                    ad_request_activity,
                    NetType.MAX,
                    appKeyId,
                    MaxBannerFullScreenInitListener(this, ad_request_activity, autoShow, adRequest)
                )
            }
        } else updateWhenAdRejectFrequency(adRequest, false)
    }

    override val isAllowShow: Boolean get() {
        if (isPrebid().not())
            // For non-Prebid ads, a view must exist and the base rules must pass.
            return maxAdView != null && super.isAllowShow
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

    override fun show(adRequest: AdRequest) {
        val ad_request_activity = adRequest.context
        adShowedListener = adRequest.adShowedListener
        // Showing needs both isAllowShow and isLoaded. If either fails, the error is
        // REJECT_BY_FREQUENCY when checkIndexShow fails, and SHOW_ERROR otherwise.
        if (isAllowShow) {
            val allowToShow = isLoaded
            if (allowToShow) {
                // When maxAdView is null, nothing is presented, but the cache listener below is
                // still notified.
                maxAdView?.let {
                    AdPresenter.show(
                        ad_request_activity,
                        AdFormat.Interstitial,
                        it,
                        FullScreenAdCallback(this, adRequest, ad_request_activity, 0)
                    )
                }

                // After each show attempt that passed both checks, the cache listener receives
                // null.
                this.cacheListener?.onCacheChange(null)
            } else {
                val indexAllowed = checkIndexShow()
                if (indexAllowed)
                    callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
                else
                    callWhenError(adShowedListener, ErrorCode.REJECT_BY_FREQUENCY)
            }
        } else {
            val indexAllowed = checkIndexShow()
            if (indexAllowed)
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            else
                callWhenError(adShowedListener, ErrorCode.REJECT_BY_FREQUENCY)
        }
    }
}
