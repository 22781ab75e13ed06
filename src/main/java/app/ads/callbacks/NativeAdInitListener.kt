/*
 * Continues AppLovinNativeAd's load once the MAX SDK has initialized. It creates the
 * MaxNativeAdLoader on the ad object and attaches revenue and load listeners. It then fills the
 * container with a loading placeholder, and finally either fetches Prebid demand through the
 * loader or loads the ad directly. An initialization failure is turned into a load failure on the
 * ad.
 */
package app.ads.callbacks

import android.content.Context
import android.view.ViewGroup
import app.ads3.AdRequestUtils
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.base.NativeAdRequest.Type
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.CustomNativeAdUnit

class NativeAdInitListener(
    private val nativeAd: AppLovinNativeAd,
    private val context: Context, private val container: ViewGroup?,
    private val request: AdRequest, private val allowLoadNext: Boolean
) : InitAdListener {
    override fun onDone() {
        val bidder = nativeAd.prebidBidder
        val config = nativeAd.prebidConfig
        // The loader is stored on nativeAd so show can render with it and destroy can release it;
        // it is created with adCode.
        nativeAd.nativeLoader = MaxNativeAdLoader(nativeAd.adCode, context)
        nativeAd.nativeLoader?.setRevenueListener(RevenueListener(nativeAd))
        nativeAd.nativeLoader?.setNativeAdListener(
            NativeAdLoadListener(
                nativeAd,
                allowLoadNext,
                request
            )
        )
        // A placeholder is shown only when a container was given. Shimmer layouts follow the size
        // type and take the CTA colour and background. Custom shows the caller's loadingView only
        // when a NativeAdRequest binder provides one, and otherwise leaves the container
        // unchanged.
        if (container != null) {
            when (AdRequestUtils.sizeTypeOf(request)) {
                Type.Medium -> {
                    nativeAd.loadShimmerNative(
                        context,
                        container,
                        R.layout.weldero_shimmer_native_medium,
                        AdRequestUtils.colorCtaOf(request),
                        AdRequestUtils.backgroundResourceOf(request)
                    )
                }

                Type.Big -> {
                    nativeAd.loadShimmerNative(
                        context,
                        container,
                        R.layout.weldero_shimmer_native_big,
                        AdRequestUtils.colorCtaOf(request),
                        AdRequestUtils.backgroundResourceOf(request)
                    )
                }

                Type.Full -> {
                    nativeAd.loadShimmerNative(
                        context,
                        container,
                        R.layout.weldero_shimmer_native_full,
                        AdRequestUtils.colorCtaOf(request),
                        AdRequestUtils.backgroundResourceOf(request)
                    )
                }

                Type.Custom -> {
                    if (request is NativeAdRequest) {
                        request.nativeAdViewBinder?.loadingView?.let { loadingView ->
                            nativeAd.loadLoadingView(loadingView, container)
                        }
                    }
                }

                else -> {
                    nativeAd.loadShimmerNative(
                        context,
                        container,
                        R.layout.weldero_shimmer_native_small,
                        AdRequestUtils.colorCtaOf(request),
                        AdRequestUtils.backgroundResourceOf(request)
                    )
                }
            }
        }
        // The Prebid path needs both Prebid mode and a partner unit id. The native test flag swaps
        // in a fixed demo unit id. The unit gets the bidder's native assets, then fetchDemand
        // drives the loader with AppLovinNativeAdListener receiving the result. Without both
        // conditions, the loader loads directly.
        if (nativeAd.isPrebid() && config?.partnerUnitIdBidderCode != null) {
            val adUnitId = if (LogUtils.INSTANCE.isNativePrebidTest() == true) {
                "prebid-demo-banner-native-styles"
            } else {
                // Init the prebid with your realPrebidConfigId
                config.partnerUnitIdBidderCode
            }
            val customNativeAdUnit = CustomNativeAdUnit(adUnitId, bidder)
            bidder.addNativeAssets(customNativeAdUnit)
            customNativeAdUnit.fetchDemand(
                nativeAd.nativeLoader,
                AppLovinNativeAdListener(nativeAd)
            )
        } else {
            nativeAd.nativeLoader?.loadAd()
        }
        // The request metric is counted here only outside Prebid mode; the Prebid path adds no
        // count at this point.
        if (!nativeAd.isPrebid()) nativeAd.updateReportNet(Metrics.Pa_Requests)
    }

    /**
     * The error code is ignored, so every initialization failure is reported as a load failure for
     * this request.
     */
    override fun onError(code: ErrorCode) {
        nativeAd.updateWhenAdLoadFailed(request)
    }
}
