package app.ads.callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.AdSize
import org.prebid.mobile.api.mediation.MediationBannerAdUnit

/**
 * Runs once MAX is initialised for a 300x250 banner shown full screen: builds its MaxAdView (the
 * dispatchers' kind 1) and loads it, through a Prebid bid (DemandFetchRunnable kind 0, failed by
 * TaskRunnable kind 0 after timeDelay) when the config routes Prebid through MAX.
 */
class MaxBannerFullScreenInitListener(
    private val ad: AppLovinInterstitialBannerAd,
    private val context: Context,
    private val autoShow: Boolean,
    private val request: AdRequest
) : InitAdListener {
    override fun onDone() {
        val adView = MaxAdView(ad.adCode, context)
        ad.maxAdView = adView
        // 300x250 dp in pixels, the same size as the Prebid unit below; e.g. at density 2 the view
        // is 600x500 px.
        adView.layoutParams = FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(context, 300), AppLovinSdkUtils.dpToPx(context, 250))
        adView.setRevenueListener(RevenueListener(ad))
        adView.setListener(MaxAdViewEventListener(ad, autoShow, request, 1))
        val bidderCode = ad.prebidConfig?.partnerUnitIdBidderCode
        if (ad.isPrebid() && bidderCode != null) {
            val adUnit = MediationBannerAdUnit(context, bidderCode, AdSize(300, 250), PrebidBannerAdapter2(ad, adView, 1))
            val executor = Executors.newSingleThreadExecutor()
            // Reset before the bid fetch begins on its own single-thread executor.
            ad.pendingLoad = false
            executor.execute(DemandFetchRunnable(adUnit, System.currentTimeMillis(), ad, request, 0))
            // The timeout is posted on the main looper only when timeDelay is positive.
            if (ad.timeDelay > 0) Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(ad, executor, request, 0), ad.timeDelay)
        } else {
            adView.loadAd()
        }
        // Counted only for non-Prebid configs; a Prebid config without a bidder code loads
        // directly and goes uncounted.
        if (!ad.isPrebid()) ad.updateReportNet(Metrics.Pa_Requests)
    }

    override fun onError(errorCode: ErrorCode) {
        // An init failure fails the request itself.
        ad.updateWhenAdLoadFailed(request)
    }
}
