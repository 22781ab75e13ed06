package app.ads.banner

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.RewardModel

/**
 * Role 0: a rewarded house ad's close. The ad is hidden, then the reward is reported; a house ad
 * carries no reward settings, so it grants one "reward".
 */
class RewardedAdCloseCallback(private val classId: Int, private val ad: Any, private val request: AdRequest) : Callback {
    override fun execute() {
        // ad must be a DirectRewardAd, or the cast throws; classId is not read.
        val rewardAd = ad as DirectRewardAd
        rewardAd.updateWhenAdHide(request)
        rewardAd.adShowedListener?.onAdHide(RewardModel("reward", 1))
    }
}
