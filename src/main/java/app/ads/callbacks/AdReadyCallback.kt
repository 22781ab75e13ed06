package app.ads.callbacks

import android.content.Context
import ads2.AdServer
import app.prebid.PrebidBidder
import app.prebid.nativead.PrebidInterstitialAd
import app.prebid.nativead.PrebidRewardedAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.models.RewardModel
import io.weldero.mobile.report.Earning
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.CustomBaseInterstitialAdUnit
import org.prebid.mobile.eventhandlers.AdEvent
import org.prebid.mobile.rendering.interstitial.rewarded.Reward

/**
 * The listener of a Prebid-rendered full-screen unit: kind 7 a PrebidInterstitialAd, 6 a
 * PrebidRewardedAd. Loads, shows, clicks, hides and rewards reach the ad; a shown ad reports the
 * winning bid's price as its earning.
 */
class AdReadyCallback(
    private val ad: FrequencyLimitedAd,
    private val isShow: Boolean,
    private val request: AdRequest,
    private val context: Context,
    private val kind: Int,
) : CustomBaseInterstitialAdUnit.Listener {
    /**
     * Read on every access; kind 7 needs a PrebidInterstitialAd, any other kind a
     * PrebidRewardedAd, or the cast throws.
     */
    private val state: PrebidBidder
        get() = if (kind == 7) (ad as PrebidInterstitialAd).partnerConfig.value else (ad as PrebidRewardedAd).lazyConfigHolder.value

    override fun onAdLoaded() {
        // A load that comes after the timeout has failed the request is dropped.
        if (ad.timeDelay > 0 && ad.countDownTimeOut == null) return
        val (config, unit) = if (kind == 7) (ad as PrebidInterstitialAd).let { it.prebidConfig to it.interstitialAdUnit }
            else (ad as PrebidRewardedAd).let { it.prebidConfig to it.rewardedAdUnit }
        // With GAM rendering the event handler records the bid, as for the banners.
        if (config?.prebidMethod != AdServer.GAM_PREBID_RENDERING) {
            // The bid response is stored before the status is updated.
            state.updateBidResponse(unit?.d)
            state.updateStatus(AdEvent.APP_EVENT_RECEIVED)
        }
        // Reached on every load that passes the timeout check, whichever rendering method is used.
        ad.updateWhenAdLoaded(isShow, request)
    }

    override fun onAdFailed(exception: AdException) = ad.updateWhenAdLoadFailed(request)

    override fun onAdDisplayed() {
        ad.updateWhenAdShowed(request)
        ad.showLogForAdmin(context)
        // An earning is reported only when the bid carried revenue, and always in USD.
        if (state.hasRevenue) ad.updateReportNet(Metrics.Est_Earning, Earning(state.revenue, "USD"))
    }

    override fun onAdClicked() = ad.updateReportNet(Metrics.Click)

    override fun onAdClosed() = ad.updateWhenAdHide(request)

    override fun onUserEarnedReward(reward: Reward) {
        // The reward's own type and count are passed on, not a fixed single reward.
        ad.adShowedListener?.onAdHide(RewardModel(reward.type, reward.count))
    }
}
