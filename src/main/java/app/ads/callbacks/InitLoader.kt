package app.ads.callbacks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.ads.MaxRewardedAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.api.mediation.MediationRewardedVideoAdUnit

/**
 * Runs once MAX is initialised for a rewarded load: builds the rewarded ad and loads it, through a
 * Prebid bid (DemandFetchRunnable kind 2, failed by TaskRunnable kind 12 after timeDelay) when the
 * config routes Prebid through MAX.
 */
class InitLoader(
    private val activity: Activity,
    private val ad: AppLovinRewardedAd,
    private val request: AdRequest,
    private val autoShow: Boolean
) : InitAdListener {
    override fun onDone() {
        val rewardedAd = MaxRewardedAd.getInstance(ad.adCode, activity)
        ad.rewardedAd = rewardedAd
        rewardedAd.setRevenueListener(RevenueListener(ad))
        // Both listeners are attached before any load starts.
        rewardedAd.setListener(RewardedAdListener(activity, ad, request, autoShow))
        val bidderCode = ad.prebidConfig?.partnerUnitIdBidderCode
        if (ad.isPrebid() && bidderCode != null) {
            val adUnit = MediationRewardedVideoAdUnit(activity, bidderCode, PrebidRewardedAdapter(ad, rewardedAd))
            val executor = Executors.newSingleThreadExecutor()
            // Reset before the bid fetch begins on its own single-thread executor.
            ad.isLoading = false
            executor.execute(DemandFetchRunnable(adUnit, System.currentTimeMillis(), ad, request, 2))
            // With timeDelay of zero or less no timeout is posted, so only the fetch ends the
            // load.
            if (ad.timeDelay > 0) Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(ad, executor, request, 12), ad.timeDelay)
        } else {
            rewardedAd.loadAd()
        }
        // A Prebid config with a null bidder code loads directly above but is still left out of
        // this count.
        if (!ad.isPrebid()) ad.updateReportNet(Metrics.Pa_Requests)
    }

    override fun onError(errorCode: ErrorCode) {
        // An init failure fails the request itself.
        ad.updateWhenAdLoadFailed(request)
    }
}
