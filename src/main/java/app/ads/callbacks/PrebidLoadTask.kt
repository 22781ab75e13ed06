package app.ads.callbacks

import ads.InterstitialBannerAd
import com.google.android.gms.ads.AdRequest
import org.prebid.mobile.api.mediation.MediationBannerAdUnit

/**
 * Fetches the Prebid bid for an MREC shown full screen, then starts its AdMob load, unless the
 * ad's timeDelay guard has already given up on it (kind is the merged task's id, 3 here).
 */
class PrebidLoadTask(
    private val adUnit: MediationBannerAdUnit,
    private val startTime: Long,
    private val ad: InterstitialBannerAd,
    private val request: AdRequest,
    private val kind: Int
) : Runnable {
    override fun run() {
        adUnit.fetchDemand {
            val elapsed = System.currentTimeMillis() - startTime
            // Loads only if nothing has loaded yet and, when timeDelay is non-negative, the bid
            // came in time; e.g. timeDelay 3000 with elapsed 3200 skips.
            if (!ad.timedOut && (ad.timeDelay < 0 || elapsed <= ad.timeDelay)) {
                // Set before loadAd, so a second callback cannot start another load.
                ad.timedOut = true
                ad.adView?.loadAd(request)
            }
        }
    }
}
