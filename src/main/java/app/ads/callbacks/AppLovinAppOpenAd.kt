/*
 * Wraps an AppLovin MAX app-open ad in the shared open-ad base class. loadAndShow first checks the
 * frequency cap. It then reuses an ad that is already loaded, or initializes the MAX SDK with an
 * OpenAdLoadListener that creates and loads the MaxAppOpenAd. show displays the ad only from an
 * Activity context. The appOpenAd field is shared with that listener, which sets it on init and
 * clears it on hide or failure, so isReady follows the SDK ad's lifecycle.
 */
package app.ads.callbacks

import android.app.Activity
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import com.applovin.mediation.ads.MaxAppOpenAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseOpenAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType

class AppLovinAppOpenAd(
    adCode: String, appKeyId: String, adUnitId: String,
    daySkip: Long, hourSkip: Long, minuteSkip: Long
) :
    BaseOpenAd(adCode, appKeyId, adUnitId, daySkip, hourSkip, minuteSkip) {
    // Get the current class name
    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("MAXOpen")
    }

    var appOpenAd: MaxAppOpenAd? = null

    /**
     * Ready needs both the base checks and a live MaxAppOpenAd; once the listener nulls the field,
     * the next loadAndShow initializes and loads again.
     */
    override val isReady get() = super.isReady && appOpenAd != null

    override fun loadAndShow(showOnLoad: Boolean, request: AdRequest) {
        val context = request.context
        this.adShowedListener = request.adShowedListener
        when {
            // The frequency cap is checked before readiness, so a capped request is rejected even
            // when an ad is already loaded.
            !checkIndexShow() -> updateWhenAdRejectFrequency(request, false)
            isReady -> updateWhenAdReady(showOnLoad, request)
            else -> AdSdkInitializer.initialize2(
                context, NetType.MAX, appKeyId, OpenAdLoadListener(
                    context, this, request, showOnLoad
                )
            )
        }
    }

    override fun show(request: AdRequest) {
        val context = request.context
        this.adShowedListener = request.adShowedListener
        when {
            // When showing is refused, a replacement load with a default request can be queued,
            // but the caller still gets SHOW_ERROR.
            !isAllowShow -> {
                if (request.isAllowLoadNext) {
                    this.load(AdRequest(AdRequest.Builder(context)))
                    cacheListener?.onCacheChange(null, true)
                }
                callWhenError(this.adShowedListener, ErrorCode.SHOW_ERROR)
            }

            // showAd needs an Activity; any other context falls through to an error, which is
            // REJECT_BY_FREQUENCY when the cap is hit and SHOW_ERROR otherwise.
            context is Activity -> {
                appOpenAd?.showAd()
            }

            else -> callWhenError(
                this.adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
    }

    override fun destroy() {
        super.destroy()
        // The reference is dropped after destroying the SDK ad, so isReady becomes false.
        appOpenAd?.destroy()
        appOpenAd = null
    }

}
