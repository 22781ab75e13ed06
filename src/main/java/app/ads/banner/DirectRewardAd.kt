/*
 * Serves a full-screen rewarded ad from content supplied at construction rather than fetched.
 * loadAndShow turns that content into a rendered FullAdView and reports loaded, ready, failed or
 * frequency-rejected through the base class. show then launches the stored view with a
 * RewardedAdCloseCallback as its holder. Because isReady needs the view, show works only after a
 * successful loadAndShow, and destroy resets that.
 */
package app.ads.banner

import app.ads3.AdRequestUtils
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseReward
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.ErrorCode

class DirectRewardAd(
    adId: String,
    adUnit: String,
    placement: String,
    loadInterval: Long,
    showInterval: Long,
    cacheTime: Long,
    val content: AdContent?
) : BaseReward(
    adId,
    adUnit,
    placement,
    loadInterval,
    showInterval,
    cacheTime
) {

    var adInstance: FullAdView? = null

    /**
     * Readiness needs a built view as well as the base check, so clearing adInstance in destroy
     * forces a new render on the next loadAndShow.
     */
    override val isReady get() = super.isReady && adInstance != null

    override val currentClassFullName: String get() = AdRequestUtils.md5("DirectAdReward")

    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        if (isLoaded && isAllowShow) {
            val context = adRequest.context
            val adView = adInstance
            // A fresh RewardedAdCloseCallback is attached for each show, tying the close handling
            // to this request; the launcher receives 2 where the open variant passes 3.
            adView?.holder = RewardedAdCloseCallback(0, this, adRequest)
            FullAdLauncher.launch(context, adView!!, 2, adUnit)
            updateWhenAdShowed(adRequest)
        } else callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
    }

    override fun loadAndShow(manual: Boolean, adRequest: AdRequest) {
        // Rejected by frequency: the rejection is reported and nothing is rendered.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest, false)
            return
        }
        if (!isReady) {
            val context = adRequest.context
            val ad = this.content
            // Null content can never become ready, so each call reports a load failure.
            if (ad == null) {
                updateWhenAdLoadFailed(adRequest)
                return
            }
            adInstance = FullAdView(ad)
            ad.let {
                adInstance?.renderAd(context, it.data.isTestAd)
            }
            updateWhenAdLoaded(manual, adRequest)
        } else updateWhenAdReady(manual, adRequest)
    }

    override val isDisableAllowUpdateReport: Boolean get() {
       // Test content decides reporting by its flag; without content the base class's value
       // stands.
       return content?.data?.isTestAd ?: super.isDisableAllowUpdateReport
    }

    override fun destroy() {
        super.destroy()
        adInstance = null
    }
}
