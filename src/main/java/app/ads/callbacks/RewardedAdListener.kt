/*
 * Passes AppLovin MAX rewarded-ad events to AppLovinRewardedAd. Clicks, displays and hides update
 * its reporting. Load results update the Prebid bid helper's status. An earned reward goes to the
 * caller's shown listener as a RewardModel. Hide and load failure clear the rewardedAd field, so a
 * new ad must be loaded before the next show.
 */
package app.ads.callbacks

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.RewardModel
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.eventhandlers.AdEvent

class RewardedAdListener(
    private val activity: Activity,
    private val rewardedAd: AppLovinRewardedAd,
    private val request: AdRequest,
    private val showOnLoad: Boolean
) : MaxRewardedAdListener {
    override fun onAdClicked(ad: MaxAd) {
        rewardedAd.updateReportNet(Metrics.Click)
    }

    /**
     * Unlike hide and load failure, a failed display leaves rewardedAd in place.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        rewardedAd.updateWhenAdShowError(request)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        rewardedAd.updateWhenAdShowed(request)
        rewardedAd.showLogForAdmin(activity)
    }

    override fun onAdHidden(ad: MaxAd) {
        rewardedAd.rewardedAd = null
        rewardedAd.updateWhenAdHide(request)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        rewardedAd.rewardedAd = null
        rewardedAd.bidHelper.updateStatus(AdEvent.FAILED)
        rewardedAd.updateWhenAdLoadFailed(request)
    }

    override fun onAdLoaded(ad: MaxAd) {
        // A Prebid-sourced fill is recognised by network name. For example, "PrebidCustomNetwork"
        // or "Custom Network" set APP_EVENT_RECEIVED, while "AppLovin" or a null name set LOADED.
        // The contains check already covers every listed name with "Prebid" in it.
        val networkName: String? = ad.networkName
        if (networkName != null && (networkName.equals("Prebid", ignoreCase = true) ||
                    networkName.equals("Custom Network", ignoreCase = true) ||
                    networkName.equals("PrebidCustomNetwork", ignoreCase = true) ||
                    networkName.equals("CustomPrebidCustomNetwork", ignoreCase = true) ||
                    networkName.contains("Prebid", ignoreCase = true)
                    )
        ) {
            rewardedAd.bidHelper.updateStatus(AdEvent.APP_EVENT_RECEIVED)
        } else rewardedAd.bidHelper.updateStatus(AdEvent.LOADED)
        // The third argument is true only when the ad is not in Prebid mode.
        rewardedAd.updateWhenAdLoaded(showOnLoad, request, !rewardedAd.isPrebid())
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // The reward label and amount reach the caller through onAdHide, apart from the
        // updateWhenAdHide call made when the ad closes.
        rewardedAd.adShowedListener?.onAdHide(RewardModel(reward.label, reward.amount))
    }
}
