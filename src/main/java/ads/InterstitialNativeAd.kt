/*
 * Shows an AdMob native ad as a full-screen interstitial, with an optional Prebid bid before the
 * load. loadAndShow checks the show frequency, reuses a held ad, or builds an AdLoader with
 * InterstitialNativeAdCallbacks and AdmobAdListener. On the Prebid path, demand is fetched on a
 * worker thread while a main-thread timer stops a late Prebid unit. show inflates the full native
 * layout, binds and styles it, and hands it to AdPresenter as an interstitial.
 */
package ads

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads3.AdPresenter
import app.ads3.AdRequestUtils.backgroundResourceOf
import app.ads3.AdRequestUtils.colorCtaOf
import app.ads3.AdRequestUtils.md5
import app.prebid.PrebidBidder
import ads2.AdServer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.CustomNativeAdUnit
import org.prebid.mobile.admob.PrebidNativeAdapter

class InterstitialNativeAd(
    adCode: String,
    name: String,
    type: String,
    timeout: Long,
    showDelay: Long,
    cacheTime: Long,
    val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(adCode, name, type, timeout, showDelay, cacheTime) {

    var nativeAd: NativeAd? = null
    /**
     * Kept so that the timeout can stop this unit; the timeout sets it to null when the fetch has
     * not finished.
     */
    var prebidUnit: CustomNativeAdUnit? = null
    val bidder = PrebidBidder(adCode, prebidConfig)
    /**
     * Reset to false at each Prebid load, set by the fetchDemand callback, and read by the
     * main-thread timeout.
     */
    var prebidFinished = false

    /**
     * Prebid ads use their own rule: the frequency check passes, the ad has not been shown yet,
     * and wasLoadTimeLessThanNHoursAgo(1) holds. Other ads need isLoaded plus the base class
     * checks.
     */
    override val isAllowShow: Boolean get() {
        return if (isPrebid()) {
            checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1)
        } else {
            isLoaded && super.isAllowShow
        }
    }

    override val isReady: Boolean get() {
        return nativeAd != null
    }

    override fun isPrebid(): Boolean {
        return prebidConfig?.prebidMethod == AdServer.ADMOB
    }

    override val partnerId: String get() {
        return bidder.bidSeat
    }

    override val currentClassFullName: String get() {
        return md5("AdmobNativeFullScreen")
    }

    /**
     * Base cleanup runs first; clearing nativeAd then makes isReady false so the next load issues
     * a new request.
     */
    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Follows the same gate and reuse steps as the view-based native ad, but draws no placeholder,
     * because the ad is shown full screen later.
     */
    override fun loadAndShow(showOnLoad: Boolean, request: AdRequest) {
        if (checkIndexShow()) {
            val context = request.context

            if (isReady) {
                updateWhenAdReady(showOnLoad, request, false)
                return
            }


            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            val builder: AdLoader.Builder =
                AdLoader.Builder(
                    context,
                    if (LogUtils.INSTANCE.isDebug()) {
                        "ca-app-pub-3940256099942544/2247696110"
                    } else {
                        adCode
                    }
                )
            // 3 is passed as the listener's type argument.
            val loader = builder.forNativeAd(InterstitialNativeAdCallbacks(this))
                .withAdListener(AdmobAdListener(this, request, showOnLoad, 3))
                .withNativeAdOptions(adOptions)
                .build()

            if (isPrebid()) {

                prebidConfig?.partnerUnitIdBidderCode?.let {
                    val codeAd =
                        if (LogUtils.INSTANCE.isNativePrebidTest()) "prebid-demo-banner-native-styles" else it
                    val nativeAdUnit = CustomNativeAdUnit(codeAd, bidder)
                    bidder.addNativeAssets(nativeAdUnit)
                    prebidUnit = nativeAdUnit
                    // Each Prebid load creates its own single-thread executor, so fetchDemand runs
                    // off the calling thread.
                    val executors = Executors.newSingleThreadExecutor()
                    prebidFinished = false
                    val startTime = System.currentTimeMillis()
                    val bundle = Bundle()
                    val adManagerAdRequest = com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(PrebidNativeAdapter::class.java, bundle)
                        .build()
                    executors.execute {
                        // loadAds always follows the fetch. If the fetch took at least timeDelay,
                        // auto refresh is stopped here as well; with a timeDelay of 3000, a reply
                        // at 1200 ms leaves refresh running and one at 3500 ms stops it.
                        nativeAdUnit.fetchDemand(bundle) {
                            loader.loadAds(adManagerAdRequest, 1)
                            prebidFinished = true
                            if (System.currentTimeMillis() - startTime >= timeDelay) {
                                nativeAdUnit.stopAutoRefresh()
                            }
                        }
                    }

                    // Gives up on the prebid request if it has not finished within the delay
                    if (timeDelay > 0) {
                        // After timeDelay the main looper runs this check. An unfinished fetch has
                        // its unit stopped and dropped, and the executor is shut down in either
                        // case, which still lets a running fetch finish.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!prebidFinished) {
                                prebidUnit?.stopAutoRefresh()
                                prebidUnit = null
                            }
                            executors.shutdown()
                        }, timeDelay)
                    }

                } ?: run {
                    loader.loadAds(com.google.android.gms.ads.AdRequest.Builder().build(), 1)
                }
            } else {
                loader.loadAds(com.google.android.gms.ads.AdRequest.Builder().build(), 1)
                updateReportNet(Metrics.Pa_Requests)
            }
        } else {
            updateWhenAdRejectFrequency(request)
        }
    }


    /**
     * The listener is stored first, so every outcome reports to it. No caller view is needed,
     * because the ad is shown full screen.
     */
    override fun show(request: AdRequest) {
        adShowedListener = request.adShowedListener

        request.view
        val context = request.context

        if (isAllowShow && isReady) {
            val ad = nativeAd

            if (ad != null) {
                // The full native layout is inflated with no parent and is not attached here;
                // AdPresenter places it.
                val adView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.weldero_admob_native_full, null) as NativeAdView
                // A binding failure is printed, and the view is still presented, possibly only
                // partly filled.
                try {

                    adView.mediaView = adView.findViewById(R.id.ad_media)
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_logo)
                    adView.starRatingView = adView.findViewById(R.id.ad_stars)

                    populateNativeAd(adView, ad)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // -1 from colorCtaOf or backgroundResourceOf means the layout keeps its own CTA
                // tint and background.
                if (colorCtaOf(request) != -1) {
                    adView.findViewById<Button?>(R.id.ad_call_to_action)?.apply {
                        backgroundTintList = ColorStateList.valueOf(colorCtaOf(request))
                    }

                    adView.findViewById<TextView?>(R.id.tv_ads)?.apply {
                        backgroundTintList = ColorStateList.valueOf(colorCtaOf(request))
                    }
                }
                if (backgroundResourceOf(request) != -1) {
                    adView.setBackgroundResource(backgroundResourceOf(request))
                }

                // Presentation and its later events go to AdPresenter with a FullScreenAdCallback
                // tied to this ad, request and context; no showed update is sent from this method.
                AdPresenter.show(
                    context,
                    AdFormat.Interstitial,
                    adView,
                    FullScreenAdCallback(this, request, context, 0)
                )

            } else {
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            }
        } else {
            // SHOW_ERROR while the frequency check still passes, REJECT_BY_FREQUENCY once it
            // fails.
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
    }


    companion object {
        /**
         * Makes the root visible, fills the text and icon assets, and sets the ad on the view
         * after all of its assets are set up.
         */
        fun populateNativeAd(
            nativeAdView: NativeAdView,
            nativeAd: NativeAd
        ) {
            nativeAdView.visibility = View.VISIBLE
            bindText(nativeAdView.callToActionView, nativeAd.callToAction)
            val iconView = nativeAdView.iconView
            val drawable = nativeAd.icon?.drawable
            if (iconView is ImageView) {
                // A missing icon uses GONE, which frees its space, whereas missing text only turns
                // INVISIBLE.
                iconView.visibility = if (drawable == null) View.GONE else View.VISIBLE
                if (drawable != null) {
                    iconView.setImageDrawable(drawable)
                }
            }
            bindText(nativeAdView.priceView, nativeAd.price)
            bindText(nativeAdView.storeView, nativeAd.store)
            bindText(nativeAdView.bodyView, nativeAd.body)
            bindText(nativeAdView.advertiserView, nativeAd.advertiser)
            bindText(nativeAdView.headlineView, nativeAd.headline)
            nativeAdView.nativeAd = nativeAd
        }

        /**
         * Only TextViews and their subclasses are touched; null text keeps the view's space but
         * hides it, for example a blank slot where an absent body would be.
         */
        fun bindText(view: View?, text: String?) {
            if (view is TextView) {
                view.visibility = if (text != null) View.VISIBLE else View.INVISIBLE
                view.text = text
            }
        }
    }
}
