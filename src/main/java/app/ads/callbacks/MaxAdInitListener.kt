package app.ads.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.CustomNativeAdUnit

/**
 * Runs once MAX is initialised for a native ad shown full screen: builds the native loader and
 * loads, through a Prebid bid (InterstitialNativeAdLambda, failed by TaskRunnable kind 10 after
 * timeDelay) when the config routes Prebid through MAX. kind is the merged listener's id (2 here).
 */
class MaxAdInitListener(
    private val ad: AppLovinInterstitialNativeAd,
    private val context: Context,
    private val autoShow: Boolean,
    private val request: AdRequest,
    private val kind: Int
) : InitAdListener {
    /**
     * kind is not read in this listener.
     */
    override fun onDone() {
        val loader = MaxNativeAdLoader(ad.adCode, context)
        ad.nativeAdLoader = loader
        loader.setRevenueListener(RevenueListener(ad))
        loader.setNativeAdListener(InterstitialNativeAdLoadListener(ad, autoShow, request))
        val bidderCode = ad.prebidConfig?.partnerUnitIdBidderCode
        if (ad.isPrebid() && bidderCode != null) {
            // The native assets are added to the unit before the fetch starts on its own
            // single-thread executor.
            ad.prebidNativeAdUnit = CustomNativeAdUnit(bidderCode, ad.bidderInfo).also { ad.bidderInfo.addNativeAssets(it) }
            val executor = Executors.newSingleThreadExecutor()
            ad.hasPendingLoad = false
            executor.execute(InterstitialNativeAdLambda(ad, System.currentTimeMillis(), request))
            // Posted on the main looper; with timeDelay of zero or less no timeout task exists.
            if (ad.timeDelay > 0) Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(ad, executor, request, 10), ad.timeDelay)
        } else {
            loader.loadAd()
        }
        // Skipped for every Prebid config, including one that loaded directly because its bidder
        // code was null.
        if (!ad.isPrebid()) ad.updateReportNet(Metrics.Pa_Requests)
    }

    override fun onError(errorCode: ErrorCode) {
        // An init failure fails the request itself.
        ad.updateWhenAdLoadFailed(request)
    }
}
