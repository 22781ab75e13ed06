/*
 * Loads and shows a Prebid rewarded ad through a CustomRewardedAdUnit. loadAndShow rejects on
 * frequency and short-circuits when an ad is already ready. Otherwise it builds the unit on the
 * activity hosting Prebid interstitials, falling back to the request context. It swaps in a GAM
 * rewarded event handler when configured, attaches an AdReadyCallback and starts loading. show
 * proceeds only when the request context is an Activity, and destroy releases the unit and clears
 * the lazily built RewardedState.
 */
package app.prebid.nativead

import android.app.Activity
import android.content.Context
import app.ads.callbacks.AdReadyCallback
import ads2.AdServer
import app.ads3.AdRequestUtils.md5
import io.weldero.mobile.adapter.prebid.utils.PrebidInterstitialAdActivity
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseReward
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import org.prebid.mobile.api.rendering.CustomRewardedAdUnit
import org.prebid.mobile.rendering.bidding.interfaces.StandaloneRewardedVideoEventHandler

internal class PrebidRewardedAd(
    adNetwork: String,
    adCode: String,
    adType: String,
    timeDelay: Long,
    refreshRate: Long,
    frequencyWindowTime: Long,
    val prebidConfig: PrebidConfig?
) : BaseReward(adNetwork, adCode, adType, timeDelay, refreshRate, frequencyWindowTime) {

    init {
        System.currentTimeMillis()
    }

    /**
     * Built on first use. The partner id falls back to the ad network name when the config or its
     * partnerUnitIdMediation is null, and destroy forces creation in order to clear it.
     */
    @JvmField val lazyConfigHolder: Lazy<RewardedState> = lazy {
        val partnerIdMediation = prebidConfig?.partnerUnitIdMediation ?: adNetwork
        RewardedState(partnerIdMediation, prebidConfig)
    }
    override val partnerId: String
        get() = lazyConfigHolder.value.partnerId

    override fun isPrebid(): Boolean = true

    @JvmField var rewardedAdUnit: CustomRewardedAdUnit? = null

    /**
     * Turns false once destroy nulls the unit, whatever the base class reports.
     */
    override val isAllowShow: Boolean
        get() = rewardedAdUnit != null && super.isAllowShow

    override val currentClassFullName: String
        get() = md5("PrebidReward")

    /**
     * Checked in order: a frequency rejection first, then a ready ad is reported without
     * reloading, and only then is a new unit built.
     */
    override fun loadAndShow(autoShow: Boolean, request: AdRequest) {
        if (!checkIndexShow()) {
            // Kill load
            LogUtils.INSTANCE.d("checkIndexShow reject")
            updateWhenAdRejectFrequency(adRequest = request)
            return
        }
        if (isReady) {
            updateWhenAdReady(isShowLoaded = autoShow, adRequest = request)
            return
        }
        val context = request.context
        // Stored during load as well, so the listener is set before show stores it again.
        adShowedListener = request.adShowedListener

        // Prefer the activity currently hosting prebid interstitials
        var activity: Context = (PrebidInterstitialAdActivity.activityRef?.get() as Activity?) ?: context
        rewardedAdUnit = RewardedAdUnit(activity, adCode, StandaloneRewardedVideoEventHandler())

        if (prebidConfig != null) {
            prebidConfig.partnerUnitIdBidderCode?.let {
                // The GAM handler needs a bidder code, the GAM rendering method and an Activity as
                // request context. If any is missing, the standalone unit built above is kept.
                if (prebidConfig.prebidMethod == AdServer.GAM_PREBID_RENDERING && context is Activity) {
                    val eventHandler = GamRewardedEventHandler(
                        context,
                        this,
                        it
                    )
                    eventHandler.h = { _ ->
                    }
                    eventHandler.i = {
                        LogUtils.INSTANCE.d("Prebid: init loaded PartnerID: ${this@PrebidRewardedAd.partnerId}")
                    }
                    LogUtils.INSTANCE.d("GamRewardedEventHandler gamCode $it")
                    // The host activity is looked up again here, so the GAM unit uses whichever
                    // activity is current at this point.
                    activity = (PrebidInterstitialAdActivity.activityRef?.get() as Activity?) ?: context
                    rewardedAdUnit = RewardedAdUnit(activity, adCode, eventHandler)
                }
            }
        }

        // AdReadyCallback is assigned only after the final unit is chosen, so a replaced
        // standalone unit never gets it.
        rewardedAdUnit?.k = AdReadyCallback(this, autoShow, request, context, 6)
        // The countdown runs only for a positive delay, alongside the load that follows.
        if (timeDelay > 0) {
            System.currentTimeMillis()
            callCountDownTask(timeDelay, request)
        }

        rewardedAdUnit?.b?.setImpOrtbConfig(null)
        rewardedAdUnit?.let {
            it.b()
        }
    }

    override fun show(request: AdRequest) {
        val activity = request.context
        adShowedListener = request.adShowedListener
        // The unit is asked to show only when the request context is an Activity; any other
        // context takes the same error path as a failed check.
        if (isAllowShow && activity is Activity) {
            rewardedAdUnit?.c()
        } else {
            callWhenError(
                listener = adShowedListener,
                errorType = if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
    }

    /**
     * Base cleanup first, then the unit is destroyed and nulled so isAllowShow turns false, and
     * the rewarded state is cleared.
     */
    override fun destroy() {
        super.destroy()
        rewardedAdUnit?.destroy()
        rewardedAdUnit = null
        lazyConfigHolder.value.clear()
    }
}
