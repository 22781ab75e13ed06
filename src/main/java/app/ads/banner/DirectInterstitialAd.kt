/*
 * Interstitial ad built from preloaded AdContent. loadAndShow checks frequency limits, renders the
 * content into a FullAdView and reports the ad loaded. show then attaches a StatsRepository holder
 * to that view and launches it full screen through FullAdLauncher. isReady also needs the rendered
 * view, so after destroy clears it, the next accepted loadAndShow renders again.
 */
package app.ads.banner

import io.weldero.mobile.adapter.direct.ads.FullDirectAdActivity
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.ErrorCode

import java.lang.ref.WeakReference

import app.ads3.AdRequestUtils.md5

 class DirectInterstitialAd(
     adsUnitNumber: String,
     digitalCode: String,
     clientCode: String,
     ignoreFrequency: Long,
     ignoreDayFrequency: Long,
     timeOutAd: Long,
     val content: AdContent?
 ) : BaseInterstitialAd(
     adsUnitNumber,
     digitalCode,
     clientCode,
     ignoreFrequency,
     ignoreDayFrequency,
     timeOutAd
 ){

    var directAd: FullAdView? = null

    override val currentClassFullName: String
        get() = md5("DirectAdInterstitial")

    /**
     * The test flag in the content's data decides when data is present; otherwise the base class
     * decides.
     */
    override val isDisableAllowUpdateReport: Boolean
        get() {
            val data = content?.data
            if (data != null) {
                return data.isTestAd
            }
            return super.isDisableAllowUpdateReport
        }


    override val isReady: Boolean
        get() = super.isReady && directAd != null



    override fun loadAndShow(allowShow: Boolean, adRequest: AdRequest) {
        // Frequency limits are checked first; a rejection is reported and nothing is rendered.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest, false)
            return
        }
        if (isReady) {
            updateWhenAdReady(allowShow, adRequest)
        } else {
            val contextWeakRef= adRequest.context
            // Without content there is nothing to render, so the load fails at once.
            if (content == null) {
                updateWhenAdLoadFailed(adRequest)
                return
            }
            directAd = FullAdView(content)
            // content.data must be non-null here, because its isTestAd flag is read with !!.
            directAd?.renderAd(contextWeakRef, content.data!!.isTestAd)
            val rendered = true
            if (rendered) {
                updateWhenAdLoaded(allowShow, adRequest)
                return
            }
            updateWhenAdLoadFailed(adRequest)
        }
    }

    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        // Showing needs a finished load and permission to show; otherwise the listener gets
        // SHOW_ERROR.
        if (!isLoaded || !isAllowShow) {
            callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            return
        }
        val contextWeakRef = adRequest.context
        val directAd = directAd?.apply {
                            holder = StatsRepository(0, this@DirectInterstitialAd, adRequest)
                        }
        val activityRef: WeakReference<*>? = FullDirectAdActivity.adRef
        FullAdLauncher.launch(contextWeakRef, directAd!!, 1, adUnit)

        // Reported as shown right after the launch call.
        updateWhenAdShowed(adRequest)
    }

     override fun destroy() {
         super.destroy()
         directAd = null
     }


}
