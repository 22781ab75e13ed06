/*
 * Loads and shows an AppLovin MAX interstitial. loadAndShow checks the frequency index and
 * readiness, then asks AdSdkInitializer to set up the MAX SDK with a MaxInterstitialListener. Once
 * setup finishes, that listener creates the MaxInterstitialAd, stores it in adObject and starts
 * the load. show, isReady and destroy all work on that adObject.
 */
package app.ads.callbacks

import android.app.Activity
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import app.prebid.PrebidBidder
import ads2.AdServer
import com.applovin.mediation.ads.MaxInterstitialAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.PrebidConfig

class AppLovinInterstitialAd(
    adCode: String, className: String, appKeyId: String,
    left1Hour: Long, left3Hour: Long, last24HoursLimit: Long,
    val prebidConfig: PrebidConfig?
) :
    BaseInterstitialAd(
        adCode, className, appKeyId,
        left1Hour, left3Hour, last24HoursLimit
    ) {

    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("MAXInterstitial")
    }

    override fun isPrebid(): Boolean {
        // Prebid applies only when prebidMethod is MAX; a null config gives false.
        return prebidConfig?.prebidMethod == AdServer.MAX
    }

    /**
     * MaxInterstitialListener.onDone fills this field and clears it after the ad displays or fails
     * to display, so isReady is false after each show attempt until the next load.
     */
    var adObject: Any? = null
    val partnerInfo = PrebidBidder(adCode, prebidConfig)
    override fun destroy() {
        // Base cleanup runs first, then the MAX ad itself is destroyed before the reference is
        // dropped.
        super.destroy()
        (adObject as MaxInterstitialAd?)?.destroy()
        adObject = null
    }

    override val partnerId: String get() {
        return partnerInfo.bidSeat
    }

    var loading = false

    override val isReady: Boolean get() {
        // Both the base readiness and a held MAX ad are required; super.isReady is evaluated
        // first.
        return super.isReady && (adObject as MaxInterstitialAd?) != null
    }

    override fun loadAndShow(autoShow: Boolean, adRequest: AdRequest) {
        val adLoaderListener = adRequest.adLoaderListener
        val ad_request_activity = adRequest.context
        val indexAllowed = checkIndexShow()
        if (indexAllowed) {
            val ready = isReady
            if (ready)
                updateWhenAdReady(autoShow, adRequest)
            else {
                // The MAX setup here needs an Activity; any other context reports LOADED_ERROR
                // through the load listener and nothing loads.
                if (ad_request_activity is Activity) {
                    // Loading is deferred: MaxInterstitialListener.onDone creates and loads the ad
                    // after initialization, and its onError reports a load failure.
                    AdSdkInitializer.initialize(
                        ad_request_activity,
                        NetType.MAX,
                        appKeyId,
                        MaxInterstitialListener(ad_request_activity, this, adRequest, autoShow)
                    )
                } else
                    callWhenError(adLoaderListener, ErrorCode.LOADED_ERROR)
            }
        } else updateWhenAdRejectFrequency(adRequest, false)
    }

    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        val allowToShow = isAllowShow
        // Refused shows report REJECT_BY_FREQUENCY when checkIndexShow fails, and SHOW_ERROR
        // otherwise.
        if (allowToShow.not()) {
            val indexAllowed = checkIndexShow()
            if (indexAllowed)
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            else
                callWhenError(adShowedListener, ErrorCode.REJECT_BY_FREQUENCY)
        } else {
            (adObject as MaxInterstitialAd?)?.showAd()
        }
    }

    /**
     * Non-Prebid ads need isLoaded plus the base rules. Prebid ads need the frequency index, no
     * earlier show, and wasLoadTimeLessThanNHoursAgo(1) to be true.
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
