/*
 * Adapts AppLovin MAX native ads, optionally fed by Prebid demand, to the shared native-ad base
 * class. loadAndShow initializes the MAX SDK with a NativeAdInitListener. That listener creates
 * nativeLoader, shows a loading placeholder and starts the load. isReady depends only on loadedAd.
 * show picks a layout by the request's size type, styles it, renders the loaded ad into the
 * caller's container, and can start the next load. nativeLoader, loadedAd and prebidBidder are
 * state shared with the listeners, and destroy releases the first two.
 */
package app.ads.callbacks

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import ads2.AdServer
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import app.prebid.PrebidBidder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseNativeAd
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.base.NativeAdRequest.Type
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.PrebidConfig

class AppLovinNativeAd(
    adCode: String, appKeyId: String, adUnitId: String,
    daySkip: Long, hourSkip: Long, minuteSkip: Long, val prebidConfig: PrebidConfig?
) :
    BaseNativeAd(adCode, appKeyId, adUnitId, daySkip, hourSkip, minuteSkip) {
    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("MAXNative")
    }

    /**
     * The partner id reported to the base class is the bid seat of the Prebid bidder.
     */
    override val partnerId: String get() {
        return prebidBidder.bidSeat
    }

    var nativeLoader: MaxNativeAdLoader? = null
    var loadedAd: MaxAd? = null
    /**
     * Built once at construction from adCode and a config that may be null; NativeAdInitListener
     * reads it to build the Prebid native request.
     */
    val prebidBidder = PrebidBidder(adCode, prebidConfig)
    /**
     * Showing needs a loaded MaxAd, the base's loaded flag and the base's own permission, all
     * together.
     */
    override val isAllowShow: Boolean get() {
        return isReady && isLoaded && super.isAllowShow
    }

    /**
     * A null config gives false, so Prebid mode needs a config whose method is MAX.
     */
    override fun isPrebid(): Boolean {
        return prebidConfig?.prebidMethod == AdServer.MAX
    }

    override val isReady: Boolean get() {
        return loadedAd != null
    }

    /**
     * A capped request is reported as rejected without touching the SDK; an ad already held goes
     * to updateWhenAdReady instead of reinitializing.
     */
    override fun loadAndShow(allowLoadNext: Boolean, request: AdRequest) {
        if (checkIndexShow()) {
            val container = request.view
            val context = request.context
            if (isReady) {
                updateWhenAdReady(allowLoadNext, request, false)
                return
            }
            AdSdkInitializer.initialize2(
                context,
                NetType.MAX,
                appKeyId,
                NativeAdInitListener(this, context, container, request, allowLoadNext)
            )
        } else updateWhenAdRejectFrequency(request)
    }

    override fun show(request: AdRequest) {
        this.adShowedListener = request.adShowedListener
        val container = request.view
        val context = request.context
        if (isAllowShow && isReady) {
            if (container != null) {
                val ad = loadedAd
                if (ad != null) {
                    // Medium, Big and Full use their bundled layouts. Custom uses the caller's
                    // view ids only when the request is a NativeAdRequest carrying a binder, and
                    // otherwise uses the small layout. Any other size type also gets the small
                    // layout.
                    val layout: MaxNativeAdView =
                        when (AdRequestUtils.sizeTypeOf(request)) {
                            Type.Medium -> {
                                createNativeView(context, R.layout.weldero_applovin_native_medium)
                            }

                            Type.Big -> {
                                createNativeView(context, R.layout.weldero_applovin_native_big)
                            }

                            Type.Full -> {
                                createNativeView(context, R.layout.weldero_applovin_native_full)
                            }

                            Type.Custom -> {
                                val temp = (request as? NativeAdRequest)?.nativeAdViewBinder
                                // Tạo builder với ViewBinder theo loại Ad
                                if (temp != null) {
                                    val binder = MaxNativeAdViewBinder.Builder(temp.layoutId)
                                        .setTitleTextViewId(temp.titleTextViewId)
                                        .setBodyTextViewId(temp.bodyTextViewId)
                                        .setAdvertiserTextViewId(temp.advertiserTextViewId)
                                        .setIconImageViewId(temp.iconImageViewId)
                                        .setMediaContentViewGroupId(temp.mediaContentViewGroupId)
                                        .setCallToActionButtonId(temp.callToActionButtonId).build()
                                    // Bind dữ liệu AppLovin Native Ad
                                    MaxNativeAdView(binder, context)
                                } else createNativeView(
                                    context,
                                    R.layout.weldero_applovin_native_small
                                )
                            }

                            else -> {
                                createNativeView(context, R.layout.weldero_applovin_native_small)
                            }
                        }

                    // Styling applies only to bundled layouts. A CTA colour of white means no
                    // tint, and it is then applied to both the button and the ad label. A
                    // background resource of -1 means no background. Views that are not found are
                    // skipped by the safe calls.
                    if (AdRequestUtils.sizeTypeOf(request) != Type.Custom) {
                        if (AdRequestUtils.colorCtaOf(request) != Color.WHITE) {
                            layout.findViewById<Button>(R.id.ad_call_to_action)?.backgroundTintList =
                                ColorStateList.valueOf(AdRequestUtils.colorCtaOf(request))
                            layout.findViewById<TextView>(R.id.tv_ads)?.backgroundTintList =
                                ColorStateList.valueOf(AdRequestUtils.colorCtaOf(request))
                        }
                        if (AdRequestUtils.backgroundResourceOf(request) != -1) {
                            layout.setBackgroundResource(AdRequestUtils.backgroundResourceOf(request))
                        }
                    }
                    // The loader fills the bound views before the layout is attached. Only then is
                    // the show recorded and lastShowTime stamped.
                    nativeLoader?.render(layout, ad)
                    container.addView(layout)
                    addDebugView(request.context, container)
                    updateWhenAdShowed(request)
                    lastShowTime = System.currentTimeMillis()
                    // If a next load is allowed, an impression-flagged request loads a replacement
                    // and the cache listener is told with the extra flag. Otherwise the cache
                    // change is reported without it.
                    if (request.isAllowLoadNext) {
                        val newRequest =
                            AdRequest(AdRequest.Builder(context).isImpression(true))
                        this.load(newRequest)
                        cacheListener?.onCacheChange(null, true)
                    } else {
                        cacheListener?.onCacheChange(null)
                    }
                } else callWhenError(this.adShowedListener, ErrorCode.LOADED_ERROR)
            } else adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
        } else {
            // The container is cleared so no earlier ad or placeholder stays visible, and the
            // error tells a frequency rejection apart from other refusals.
            container?.removeAllViews()
            callWhenError(
                this.adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        }
        // Runs for any non-null container, whether the ad was shown or refused.
        if (container != null) reloadAd(container, request)
    }

    companion object {
        /**
         * All bundled layouts must use these same view ids, since every one of them is bound
         * through this single binder.
         */
        fun createNativeView(context: Context, resId: Int): MaxNativeAdView {
            val binder = MaxNativeAdViewBinder.Builder(resId)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_advertiser)
                .setAdvertiserTextViewId(R.id.ad_body)
                .setIconImageViewId(R.id.ad_logo)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setCallToActionButtonId(R.id.ad_call_to_action).build()
            return MaxNativeAdView(binder, context)
        }
    }

    override fun destroy() {
        super.destroy()
        // Releasing the loader and the cached ad makes isReady false after destroy.
        nativeLoader?.destroy()
        nativeLoader = null
        loadedAd = null
    }
}
