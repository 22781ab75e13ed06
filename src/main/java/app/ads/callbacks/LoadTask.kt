package app.ads.callbacks

import ads.InterstitialLoadCallback
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.weldero.mobile.core.base.AdRequest
import java.util.concurrent.ExecutorService
import org.prebid.mobile.api.mediation.MediationInterstitialAdUnit

/**
 * Fetches the Prebid bid behind an AdMob interstitial, then starts the AdMob load on the main
 * thread, unless the load already ended or the fetch took longer than timeDelay (then it fails).
 */
class LoadTask(
    private val adUnit: MediationInterstitialAdUnit,
    private val startTime: Long,
    private val ad: AdmobInterstitialAd,
    private val adRequest: AdRequest,
    private val context: Context,
    private val adCode: String,
    private val request: com.google.android.gms.ads.AdRequest,
    private val callback: InterstitialLoadCallback
) : Runnable {
    override fun run() {
        adUnit.fetchDemand {
            if (!ad.loading) {
                ad.loading = true
                if (ad.timeDelay in 0..<System.currentTimeMillis() - startTime) ad.updateWhenAdLoadFailed(adRequest)
                else Handler(Looper.getMainLooper()).post { InterstitialAd.load(context, adCode, request, callback) }
            }
        }
    }
}

/** The load's timeDelay guard: a load still waiting for its bid fails, once. */
class DelayedTask(private val ad: AdmobInterstitialAd, private val executor: ExecutorService, private val adRequest: AdRequest) : Runnable {
    override fun run() {
        if (!ad.loading && !executor.isShutdown) {
            ad.loading = true
            executor.shutdownNow()
            ad.updateWhenAdLoadFailed(adRequest)
        }
    }
}
