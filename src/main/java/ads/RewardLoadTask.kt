package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.rewarded.RewardedAd
import io.weldero.mobile.core.base.AdRequest
import java.util.concurrent.ExecutorService
import org.prebid.mobile.api.mediation.MediationRewardedVideoAdUnit

/**
 * Fetches the Prebid bid behind an AdMob rewarded ad, then starts the AdMob load on the main
 * thread, unless the load already ended or the fetch took longer than timeDelay (then it fails).
 */
class RewardLoadTask(
    private val adUnit: MediationRewardedVideoAdUnit,
    private val startTime: Long,
    private val ad: RewardedAd2,
    private val adRequest: AdRequest,
    private val context: Context,
    private val adCode: String,
    private val request: com.google.android.gms.ads.AdRequest,
    private val callback: RewardedAdLoadListener
) : Runnable {
    override fun run() {
        adUnit.fetchDemand {
            if (!ad.loadInProgress) {
                ad.loadInProgress = true
                if (ad.timeDelay in 0..<System.currentTimeMillis() - startTime) ad.updateWhenAdLoadFailed(adRequest)
                else Handler(Looper.getMainLooper()).post { RewardedAd.load(context, adCode, request, callback) }
            }
        }
    }
}

/** The load's timeDelay guard: a load still waiting for its bid fails, once. */
class DelayedLoadTask(private val ad: RewardedAd2, private val executor: ExecutorService, private val adRequest: AdRequest) : Runnable {
    override fun run() {
        if (!ad.loadInProgress && !executor.isShutdown) {
            ad.loadInProgress = true
            executor.shutdownNow()
            ad.updateWhenAdLoadFailed(adRequest)
        }
    }
}
