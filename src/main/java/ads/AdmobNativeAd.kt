/*
 * Loads an AdMob native ad, optionally after a Prebid bid, and draws it into the ViewGroup passed
 * in the request. loadAndShow first checks the show frequency and reuses a held ad. Otherwise it
 * fills the view with a size-matched shimmer placeholder and builds an AdLoader wired to
 * AdmobNativeAdCallbacks and AdmobAdListener. show then inflates the layout for the request's size
 * type, binds the ad's assets through the companion helpers and applies the CTA colour and
 * background. It also reports the showing and may start the next load. isReady depends only on
 * nativeAd, which destroy releases.
 */
package ads

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads3.AdRequestUtils.backgroundResourceOf
import app.ads3.AdRequestUtils.colorCtaOf
import app.ads3.AdRequestUtils.md5
import app.ads3.AdRequestUtils.sizeTypeOf
import app.prebid.PrebidBidder
import ads2.AdServer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseNativeAd
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.base.NativeAdRequest.Type
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.CustomNativeAdUnit
import org.prebid.mobile.admob.PrebidNativeAdapter

class AdmobNativeAd(
    adCode: String,
    name: String,
    type: String,
    timeout: Long,
    showDelay: Long,
    cacheTime: Long,
    val prebidConfig: PrebidConfig?
) :
    BaseNativeAd(adCode, name, type, timeout, showDelay, cacheTime) {

    /**
     * Non-null exactly when isReady holds; destroy releases the SDK ad and sets this back to null.
     */
    var nativeAd: NativeAd? = null
    /**
     * Built once per instance from adCode and prebidConfig; it supplies partnerId and the native
     * assets added to each Prebid unit.
     */
    val bidder = PrebidBidder(adCode, prebidConfig)


    /**
     * A show needs both a finished load (isLoaded) and every check of the base class.
     */
    override val isAllowShow: Boolean get() {
        return isLoaded && super.isAllowShow
    }

    override val isReady: Boolean get() {
        return nativeAd != null
    }

    /**
     * True only when prebidConfig exists and its prebidMethod equals AdServer.ADMOB; a null config
     * gives false.
     */
    override fun isPrebid(): Boolean {
        return prebidConfig?.prebidMethod == AdServer.ADMOB
    }

    override val partnerId: String get() {
        return bidder.bidSeat
    }

    /**
     * Base cleanup runs first; then the SDK ad is destroyed and the reference cleared, so isReady
     * turns false and the next loadAndShow issues a new request.
     */
    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * When the frequency check fails, nothing loads and only the reject update is sent. When an ad
     * is already held, it is reported ready again, with false as the third argument, and no new
     * request is made.
     */
    override fun loadAndShow(showOnLoad: Boolean, request: AdRequest) {
        if (checkIndexShow()) {
            val view = request.view
            val context = request.context

            if (isReady) {
                updateWhenAdReady(showOnLoad, request, false)
                return
            }

            // A placeholder matching the size type fills the view while loading; for example,
            // Type.Big puts the big shimmer layout there with the request's CTA colour and
            // background. Custom uses the binder's loadingView only when the request is a
            // NativeAdRequest that has one, and any other type gets the small shimmer. Without a
            // view no placeholder is drawn, but the load still goes ahead.
            if (view != null) when (sizeTypeOf(request)) {
                Type.Medium -> {
                    loadShimmerNative(
                        context,
                        view,
                        R.layout.weldero_shimmer_native_medium,
                        colorCtaOf(request),
                        backgroundResourceOf(request)
                    )
                }

                Type.Big -> {
                    loadShimmerNative(
                        context,
                        view,
                        R.layout.weldero_shimmer_native_big,
                        colorCtaOf(request),
                        backgroundResourceOf(request)
                    )
                }

                Type.Full -> {
                    loadShimmerNative(
                        context,
                        view,
                        R.layout.weldero_shimmer_native_full,
                        colorCtaOf(request),
                        backgroundResourceOf(request)
                    )
                }

                Type.Custom -> {
                    if (request is NativeAdRequest) {
                        request.nativeAdViewBinder?.loadingView?.let {
                            loadLoadingView(it, view)
                        }
                    }
                }

                else -> {
                    loadShimmerNative(
                        context,
                        view,
                        R.layout.weldero_shimmer_native_small,
                        colorCtaOf(request),
                        backgroundResourceOf(request)
                    )
                }
            }


            // Video in the native ad starts muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            // When LogUtils reports debug mode, a fixed unit id replaces adCode.
            val builder: AdLoader.Builder =
                AdLoader.Builder(
                    context, if (LogUtils.INSTANCE.isDebug()) {
                        "ca-app-pub-3940256099942544/2247696110"
                    } else {
                        adCode
                    }
                )
            // The load callback records the bidder's status, stores the ad and hears its paid
            // events. Showing is left to AdEventListener.
            val loader = builder.forNativeAd(AdmobNativeAdCallbacks(this))
                .withAdListener(AdmobAdListener(this, request, showOnLoad, AdmobAdListener.TYPE_NATIVE))
                .withNativeAdOptions(adOptions)
                .build()

            // Without a partnerUnitIdBidderCode the Prebid path falls back to a plain request.
            // With one, the ad request carries the bundle as PrebidNativeAdapter extras, and
            // loadAds runs only inside fetchDemand's completion callback, so the AdMob request
            // waits for the bid attempt.
            if (isPrebid()) {
                prebidConfig?.partnerUnitIdBidderCode?.let {
                    val codeAd =
                        if (LogUtils.INSTANCE.isNativePrebidTest()) "prebid-demo-banner-native-styles" else it
                    val nativeAdUnit = CustomNativeAdUnit(codeAd, bidder)
                    bidder.addNativeAssets(nativeAdUnit)
                    val bundle = Bundle()
                    val adManagerAdRequest = com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(PrebidNativeAdapter::class.java, bundle)
                        .build()
                    nativeAdUnit.fetchDemand(bundle) {
                        loader.loadAds(adManagerAdRequest, 1)
                    }
                } ?: run {
                    loader.loadAds(com.google.android.gms.ads.AdRequest.Builder().build(), 1)
                }
            } else {
                // Only this non-Prebid branch reports the Pa_Requests metric.
                loader.loadAds(com.google.android.gms.ads.AdRequest.Builder().build(), 1)
                updateReportNet(Metrics.Pa_Requests)
            }
        } else {
            updateWhenAdRejectFrequency(request)
        }
    }

    /**
     * The request's listener is stored first, so every branch below reports to it. A show needs
     * isAllowShow, isReady, a view and a non-null nativeAd. A missing view sends NO_VIEW_TO_ATTACH
     * straight to the listener, while the other failures go through callWhenError.
     */
    override fun show(request: AdRequest) {
        adShowedListener = request.adShowedListener

        val view = request.view
        val context = request.context

        if (isAllowShow && isReady) {
            if (view != null) {
                val ad = nativeAd
                if (ad != null) {
                    // Each built-in size branch inflates through inflateNativeAd, which replaces
                    // the view's children with the new ad view.
                    val nativeAdView = when (sizeTypeOf(request)) {
                        Type.Medium -> {
                            inflateNativeAd(
                                context, view,
                                ad, R.layout.weldero_admob_native_medium
                            )
                        }

                        Type.Big -> {
                            inflateNativeAd(context, view, ad, R.layout.weldero_admob_native_big)
                        }

                        Type.Full -> {
                            inflateNativeAd(context, view, ad, R.layout.weldero_admob_native_full)
                        }

                        // Custom builds a NativeAdView shell and inflates the binder's layoutId
                        // inside it. If the binder's media group id is found, that group is
                        // cleared and a new MediaView is placed in it. Asset views are looked up
                        // by the binder's ids; an id that is not found leaves that asset null, and
                        // populateNativeAd then skips it.
                        Type.Custom -> {
                            if (request is NativeAdRequest) {
                                request.nativeAdViewBinder?.let {
                                    val adView = LayoutInflater
                                        .from(context)
                                        .inflate(R.layout.weldero_admob_native_custom, null) as NativeAdView
                                    LayoutInflater.from(context)
                                        .inflate(it.layoutId, adView, true)

                                    adView.findViewById<ViewGroup>(it.mediaContentViewGroupId)
                                        ?.let { group ->
                                            group.removeAllViews()
                                            val mediaView = MediaView(context)
                                            // -1 is MATCH_PARENT for both width and height, so the
                                            // media view fills its group.
                                            mediaView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                                            adView.mediaView = mediaView
                                            group.addView(mediaView)
                                        }
                                    adView.headlineView = adView.findViewById(it.titleTextViewId)
                                    adView.bodyView = adView.findViewById(it.bodyTextViewId)
                                    adView.callToActionView =
                                        adView.findViewById(it.callToActionButtonId)
                                    adView.iconView = adView.findViewById(it.iconImageViewId)
                                    adView.advertiserView = adView.findViewById(it.advertiserTextViewId)


                                    view.removeAllViews()
                                    view.addView(adView)
                                    populateNativeAd(adView, ad)
                                    return@let adView
                                }
                            } else {
                                null
                            }
                        }

                        else -> {
                            inflateNativeAd(context, view, ad, R.layout.weldero_admob_native_small)
                        }
                    } ?: inflateNativeAd(context, view, ad, R.layout.weldero_admob_native_small)

                    // Custom layouts are left unstyled. For the other types, -1 from colorCtaOf or
                    // backgroundResourceOf means no override. Any other colour tints both the CTA
                    // button and the tv_ads label, and any other resource becomes the root
                    // background.
                    if (sizeTypeOf(request) != Type.Custom) {
                        if (colorCtaOf(request) != -1) {
                            nativeAdView.findViewById<Button?>(R.id.ad_call_to_action)?.apply {
                                backgroundTintList = ColorStateList.valueOf(colorCtaOf(request))
                            }

                            nativeAdView.findViewById<TextView?>(R.id.tv_ads)?.apply {
                                backgroundTintList = ColorStateList.valueOf(colorCtaOf(request))
                            }
                        }
                        if (backgroundResourceOf(request) != -1) {
                            nativeAdView.setBackgroundResource(backgroundResourceOf(request))
                        }
                    }


                    // lastShowTime is stamped before the showed update is sent.
                    lastShowTime = System.currentTimeMillis()
                    updateWhenAdShowed(request)

                    addDebugView(request.context, view)

                    // When the request allows it, a fresh AdRequest built from the context starts
                    // the next load, and the cache listener is told with the extra true flag;
                    // otherwise it receives null only.
                    if (request.isAllowLoadNext) {
                        load(AdRequest(AdRequest.Builder(context)))
                        cacheListener?.onCacheChange(null, true)
                    } else {
                        cacheListener?.onCacheChange(null)
                    }
                } else {
                    callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
                }
            } else {
                adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
            }
        } else {
            // A refused show empties the view so that no placeholder or old ad remains. The error
            // is SHOW_ERROR while the frequency check still passes, for example when no ad is
            // ready, and REJECT_BY_FREQUENCY when the check fails.
            if (view != null) {
                view.removeAllViews()
            }
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
        // reloadAd runs for any request that has a view, whether the show succeeded or not.
        if (view != null) {
            reloadAd(view, request)
        }
    }

    /**
     * The class name is reported as the md5 of a fixed label.
     */
    override val currentClassFullName: String get() {
        return md5("AdmobNative")
    }

    companion object {
        /**
         * Inflating without a parent drops the root's XML layout params, so addView gives it
         * default ones; the new view then replaces the container's children. The standard asset
         * ids are registered, and the ad is bound only when it is non-null. A binding exception is
         * printed, and the view, already attached, is still returned.
         */
        fun inflateNativeAd(
            context: Context,
            view: ViewGroup,
            ad: NativeAd?,
            layoutId: Int
        ): NativeAdView {
            val nativeAdView = LayoutInflater
                .from(context)
                .inflate(layoutId, null) as NativeAdView
            view.removeAllViews()
            view.addView(nativeAdView)
            try {
                nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_logo)
                nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)

                if (ad != null) {
                    populateNativeAd(nativeAdView, ad)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return nativeAdView
        }

        /**
         * Fills the registered asset views from the ad and makes the root visible. The ad is
         * assigned to the view last, after every asset view has been set up.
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
                // A missing icon hides the icon view with GONE, which frees its space, while
                // missing text below only makes its view INVISIBLE.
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
         * Acts only on TextViews, which includes Buttons; null views and other view types are
         * ignored. Null text hides the view but keeps its space, so an ad with no advertiser
         * leaves a blank slot where advertiserView sits.
         */
        fun bindText(view: View?, text: String?) {
            if (view is TextView) {
                view.visibility = if (text != null) View.VISIBLE else View.INVISIBLE
                view.text = text
            }
        }
    }
}
