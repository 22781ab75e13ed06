/*
 * Wraps a Google Mobile Ads AdView as a frequency-limited banner. loadAndShow checks frequency and
 * tag, shows a shimmer placeholder, and builds a request whose extras may carry a collapsible
 * position. It sizes the banner from the tag or screen width and attaches an AdmobAdListener,
 * which later calls updateWhenAdLoaded or updateWhenAdLoadFailed. When Prebid is active, it
 * fetches demand through a MediationBannerAdUnit before loading. show moves the loaded adView into
 * the caller's container and then starts the next load. adView is shared state: loadAndShow sets
 * it, while destroy and a failed load clear it.
 */
package ads

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import ads2.AdServer
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.BannerAdRequest.AdTag
import io.weldero.mobile.core.base.BaseBannerAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.admob.PrebidBannerAdapter
import org.prebid.mobile.api.mediation.MediationBannerAdUnit
import app.prebid.PrebidBidder
import app.ads3.AdRequestUtils.adTagOf
import app.ads3.AdRequestUtils.backgroundResourceOf
import app.ads3.AdRequestUtils.colorCtaOf
import app.ads3.AdRequestUtils.md5

class BannerAd(
    adCode: String,
    id: String,
    figureId: String,
    minDelay: Long,
    maxOpenUnitHourTime: Long,
    loadOverTimeDelay: Long,
    val prebidConfig: PrebidConfig?
) : BaseBannerAd(
    adCode,
    id,
    figureId,
    minDelay,
    maxOpenUnitHourTime,
    loadOverTimeDelay,
) {
    /**
     * Null until loadAndShow runs, and null again after destroy or a failed load; isAllowShow
     * depends on it.
     */
    var adView: AdView? = null
    /**
     * Holds the Prebid bidding status that the listener updates; its bidSeat is exposed as
     * partnerId.
     */
    val reporter: PrebidBidder = PrebidBidder(adCode, prebidConfig)
    var mediationAdUnit: MediationBannerAdUnit? = null

    override fun isPrebid(): Boolean {
        // False when prebidConfig is null; true only when the configured method is AdServer.ADMOB.
        return prebidConfig?.prebidMethod == AdServer.ADMOB
    }

    override val partnerId: String get() {
        return reporter.bidSeat
    }

    override fun destroy() {
        super.destroy()
        adView?.destroy()
        adView = null
    }

    override fun show(adRequest: AdRequest) {
        val view = adRequest.view
        adShowedListener = adRequest.adShowedListener
        // When showing is refused, checkIndexShow tells the two causes apart. If the frequency
        // limit still allows a show, the ad was simply not ready (SHOW_ERROR); otherwise the cap
        // rejected it.
        if (!isAllowShow || !isLoaded) {
            callWhenError(
                adShowedListener,
                if (checkIndexShow())
                    ErrorCode.SHOW_ERROR
                else ErrorCode.REJECT_BY_FREQUENCY
            )
            view?.removeAllViews()
        } else {
            view?.also {
                // Clearing the container first leaves only this ad inside it. Refresh is stopped
                // because the ad is now on screen.
                view.removeAllViews()
                view.addView(adView)
                addDebugView(adRequest.context, view)
                adView?.visibility = View.VISIBLE
                mediationAdUnit?.stopRefresh()
                updateWhenAdShowed(adRequest)
            }
            // A shown ad is no longer cached, so the cache listener gets null.
            cacheListener?.onCacheChange(null)
        }
        // This runs after both branches, so any call with a container queues a fresh load, even
        // when the show failed.
        if (view != null)
            reloadAd(view, adRequest)
    }

    override val isAllowShow: Boolean get() {
        // A loaded flag without a view still blocks showing; for example, after onAdFailedToLoad
        // clears adView.
        return adView != null && super.isAllowShow
    }

    override fun loadAndShow(showOnLoad: Boolean, adRequest: AdRequest) {
        // Returns early in two cases: the frequency cap is reached, or the tag is Full. This class
        // does not serve Full, so that case is reported as a load failure.
        if (!checkIndexShow())
            return updateWhenAdRejectFrequency(adRequest)
        if (adTagOf(adRequest) == AdTag.Full)
            return updateWhenAdLoadFailed(adRequest)
        val context = adRequest.context
        val container = adRequest.view
        if (container != null) {
            loadShimmerLoading(
                context,
                container,
                colorCtaOf(adRequest),
                backgroundResourceOf(adRequest),
                adTagOf(adRequest)
            )
        }
        val build = Bundle()
        // Debug builds use a fixed unit id instead of adCode.
        var unitId = if (LogUtils.INSTANCE.isDebug)
            "ca-app-pub-3940256099942544/9214589741"
        else {
            adCode
        }
        if (adRequest is BannerAdRequest) {
            // The collapsible extra is added only when the tag is Collapsible and a position is
            // present; a missing position loads a normal banner.
            if (adRequest.tag == AdTag.Collapsible && adRequest.adPosition != null) {
                unitId = if (LogUtils.INSTANCE.isDebug)
                    "ca-app-pub-3940256099942544/2014213617"
                else adCode
                build.putString("collapsible", adRequest.adPosition?.position)
            }
        }
        // The extras bundle is keyed to the adapter that will read it: the Prebid adapter in
        // Prebid mode, otherwise the AdMob adapter.
        val request = if (isPrebid()) {
            com.google.android.gms.ads.AdRequest.Builder()
                .addNetworkExtrasBundle(PrebidBannerAdapter::class.java, build).build()
        } else com.google.android.gms.ads.AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, build).build()
        val tag = adTagOf(adRequest)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.run { defaultDisplay }
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Converts the screen width to density-independent pixels for the adaptive size,
        // truncating the fraction. For example, 1080 px at density 2.75 gives 392.7, which becomes
        // 392.
        val adWidth = (widthPixels / density).toInt()
        // Medium uses the fixed 320x100 size and Big uses 300x250; every other tag uses an
        // anchored adaptive banner as wide as the screen.
        val adSize: com.google.android.gms.ads.AdSize = when (tag) {
            AdTag.Medium -> AdSize.LARGE_BANNER
            AdTag.Big -> AdSize.MEDIUM_RECTANGLE
            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
        adView = AdView(context)
        adView?.adUnitId = unitId
        adView?.setAdSize(adSize)
        LogUtils.INSTANCE.d("admob banner load with id: $id ")
        // The listener is attached before any loadAd call, so no load callback can arrive without
        // it.
        adView?.adListener = AdmobAdListener(this, showOnLoad, adRequest, AdmobAdListener.TYPE_BANNER)
        if (isPrebid()) {
            val partnerUnitIdBidderCode = prebidConfig?.partnerUnitIdBidderCode
            // Without a bidder code the ad loads directly and skips bidding.
            if (partnerUnitIdBidderCode != null) {
                LogUtils.INSTANCE.d("partnerUnitIdBidderCode : $partnerUnitIdBidderCode")
                mediationAdUnit = MediationBannerAdUnit(
                    context,
                    partnerUnitIdBidderCode,
                    when (adTagOf(adRequest)) {
                        // Medium and Big match the AdView sizes. Other tags send a fixed 320x50,
                        // while the AdView uses adaptive width.
                        AdTag.Medium -> org.prebid.mobile.AdSize(AdSize.LARGE_BANNER.width, AdSize.LARGE_BANNER.height)
                        AdTag.Big -> org.prebid.mobile.AdSize(300, 250)
                        else -> org.prebid.mobile.AdSize(320, 50)
                    },
                    AdMobBannerBidUtils(
                        build, this, adView, 0
                    )
                )
                mediationAdUnit?.run {
                    // The callback records the bid result code and then loads the ad whatever that
                    // result is, so a failed bid still produces an ordinary load.
                    fetchDemand { resultCode ->
                        LogUtils.INSTANCE.d("admob banner loadAd id :" + adView?.adUnitId)
                        reporter.updateBidCode(resultCode)
                        adView?.loadAd(request)
                    }
                }
            } else {
                LogUtils.INSTANCE.d("admob banner loadAd id :$unitId")
                adView?.loadAd(request)
            }
        } else {
            LogUtils.INSTANCE.d("admob banner loadAd id :$unitId")
            adView?.loadAd(request)
            updateReportNet(Metrics.Pa_Requests)
        }
        // Set after loadAd; it only logs paid events.
        adView?.onPaidEventListener = OnPaidEventListener {
            LogUtils.INSTANCE.d("admob onPaidEventListener : $it")
        }
    }

    override val currentClassFullName: String get() {
        // Returns a hash of a fixed string, so the value is the same for every instance.
        return md5("AdmobBanner")
    }
}
