/*
 * Shows a MAX native ad as a full-screen interstitial. loadAndShow checks frequency and reports an
 * ad that is already held through updateWhenAdReady; otherwise it initializes the MAX SDK with a
 * MaxAdInitListener. show renders nativeAd into a view built from the full-screen native layout
 * and applies the request's optional CTA color and background. It then hands the view to
 * AdPresenter as an interstitial with a FullScreenAdCallback. destroy drops nativeAd, which makes
 * isReady false.
 */
package app.ads.callbacks

import android.content.res.ColorStateList
import android.widget.Button
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.PrebidConfig
import org.prebid.mobile.CustomNativeAdUnit
import ads.FullScreenAdCallback
import ads2.AdServer
import app.ads3.AdPresenter
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import app.prebid.PrebidBidder

class AppLovinInterstitialNativeAd(
    appKeyId: String,
    placementId: String,
    adCode: String,
    timeOutMs: Long,
    demandIntervalMs: Long,
    adExpiredMs: Long,
    val prebidConfig: PrebidConfig?
) :
    BaseInterstitialAd(appKeyId, placementId, adCode, timeOutMs, demandIntervalMs, adExpiredMs) {
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * The loaded ad. isReady is true exactly when this is non-null, and show renders it.
     */
    var nativeAd: MaxAd? = null
    var hasPendingLoad: Boolean = false
    /**
     * Read by InterstitialNativeAdLambda, which fetches Prebid demand through it for
     * nativeAdLoader.
     */
    var prebidNativeAdUnit: CustomNativeAdUnit? = null
    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("MaxNativeFullScreen")
    }

    val bidderInfo: PrebidBidder = PrebidBidder(appKeyId, prebidConfig)
    override val partnerId: String get() {
        return bidderInfo.bidSeat
    }

    override fun destroy() {
        super.destroy()
        nativeAd = null;
    }

    override fun show(request: AdRequest) {
        val listener = request.adShowedListener
        adShowedListener = listener
        val activity = request.context
        // Both checks must pass. The error code separates a frequency rejection from any other
        // show failure.
        if (!isAllowShow || !isReady) {
            callWhenError(adShowedListener, if (checkIndexShow())
                ErrorCode.SHOW_ERROR
            else ErrorCode.REJECT_BY_FREQUENCY)
            return
        }

        // A local copy lets the null check smart-cast, and a destroy between the check and the
        // render cannot change which ad gets rendered.
        val ad = nativeAd
        if (ad == null)
        {
            callWhenError(adShowedListener, ErrorCode.LOADED_ERROR)
            return
        }
        val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.weldero_applovin_native_full)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_advertiser)
            .setAdvertiserTextViewId(R.id.ad_body)
            .setIconImageViewId(R.id.ad_logo)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        val mNativeAdView: MaxNativeAdView = MaxNativeAdView(binder, activity)
        // A value of -1 means no color was given, so opaque white (0xFFFFFFFF, which is -1 as an
        // ARGB int) cannot be chosen as a CTA color. The button and the tv_ads label get the same
        // tint.
        if (AdRequestUtils.colorCtaOf(request) != -1)
        {
            mNativeAdView.findViewById<Button>(R.id.ad_call_to_action)?.backgroundTintList = ColorStateList.valueOf(AdRequestUtils.colorCtaOf(request))
            mNativeAdView.findViewById<TextView>(R.id.tv_ads)?.backgroundTintList = ColorStateList.valueOf(AdRequestUtils.colorCtaOf(request))
        }
        // Likewise, -1 leaves the layout's own background in place.
        if (AdRequestUtils.backgroundResourceOf(request) != -1)
        {
            mNativeAdView.setBackgroundResource(AdRequestUtils.backgroundResourceOf(request))
        }

        // render fills the bound views from the ad before the view is handed to AdPresenter. With
        // no loader, the view is shown as inflated.
        nativeAdLoader?.render(mNativeAdView, ad)
        AdPresenter.show(
            activity,
            AdFormat.Interstitial,
            mNativeAdView,
            FullScreenAdCallback(this, request, activity, 0)
        )
    }

    override fun loadAndShow(autoShow: Boolean, request: AdRequest) {
        if (!checkIndexShow())
        {
            updateWhenAdRejectFrequency(request)
            return
        }
        val activity = request.context
        // An ad that is already held is reported through updateWhenAdReady with no new SDK call.
        if (isReady)
        {
            updateWhenAdReady(autoShow, request, false)
            return
        }
        AdSdkInitializer.initialize2(activity, NetType.MAX, appKeyId, MaxAdInitListener(this, activity, autoShow, request, 2))
    }

    override val isReady: Boolean get() {
        return nativeAd != null;
    }

    override fun isPrebid(): Boolean {
        return prebidConfig?.prebidMethod == AdServer.MAX
    }
    override val isAllowShow: Boolean get() {
        // With Prebid, the check rests on frequency, the ad not having been shown yet, and the
        // load time check with argument 1; it does not read isLoaded. Otherwise it needs isLoaded
        // plus the base rules. show also requires isReady, so a null nativeAd still blocks
        // display.
        return if (isPrebid()) checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1) else isLoaded && super.isAllowShow
    }
}
