/*
 * Runs the load-and-show cycle of a MAX banner under the shared base banner rules. loadAndShow
 * checks show frequency and the request tag, then either reuses an already loaded view or shows a
 * shimmer placeholder and initializes the MAX SDK with a MaxBannerInitListener, which builds
 * maxAdView and starts the load. MaxAdViewEventListener reports the outcome back into the base
 * class. show moves maxAdView into the request's view and then asks for a reload whenever a
 * container is present.
 */
package app.ads.callbacks

import com.applovin.mediation.ads.MaxAdView
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.BaseBannerAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.models.PrebidConfig
import org.prebid.mobile.api.mediation.MediationBannerAdUnit
import ads2.AdServer
import app.ads3.AdRequestUtils
import app.ads3.AdSdkInitializer
import app.prebid.PrebidBidder

// Sử dụng AppLovin các phần Load Ad và Show Ad
class AppLovinBannerAd(appKeyId: String, placementId: String, adCode: String, timeOutMs: Long, demandIntervalMs: Long, adExpiredMs: Long, val prebidConfig: PrebidConfig?) :
    BaseBannerAd(appKeyId, placementId, adCode, timeOutMs, demandIntervalMs, adExpiredMs) {
    /**
     * Created by MaxBannerInitListener after SDK init, and set back to null on destroy, load
     * failure or display failure; isAllowShow requires it to be non-null.
     */
    var maxAdView: MaxAdView? = null
    var prebidAdUnit: MediationBannerAdUnit? = null;
    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("MAXBanner")
    }

    override val isAllowShow: Boolean get() {
        return maxAdView != null && super.isAllowShow
    }
    /**
     * True only when a config exists and names MAX as its Prebid method; a null config gives
     * false.
     */
    override fun isPrebid(): Boolean {
         return prebidConfig?.prebidMethod == AdServer.MAX;
    }

    /**
     * Built at construction from the same config. MaxAdViewEventListener records load outcomes on
     * it, and its bid seat is reported as partnerId.
     */
    val bidderInfo: PrebidBidder = PrebidBidder(appKeyId, prebidConfig)
    override val partnerId: String get() {
        return bidderInfo.bidSeat
    }
    override fun destroy() {
        super.destroy()
        maxAdView?.destroy()
        maxAdView = null
    }
    override fun loadAndShow(autoShow: Boolean, request: AdRequest) {
        val checkIndexShow = checkIndexShow()
        if (!checkIndexShow) {
            updateWhenAdRejectFrequency(request)
            return
        }

        // Requests tagged Full end as a load failure here, before any view or SDK work.
        if (AdRequestUtils.adTagOf(request) == BannerAdRequest.AdTag.Full)
        {
            updateWhenAdLoadFailed(request)
            return
        }
        val rootView=  request.view
        val activity = request.context
        val listener = request.adLoaderListener

        // An ad loaded earlier is reused: the listener hears onLoaded at once and, with autoShow,
        // the view is shown without a new request.
        if (isLoaded) {
            if (autoShow) {
                listener?.onLoaded()
                show(request)
            } else {
                listener?.onLoaded()
            }
            return
        }

        if (rootView != null)
            loadShimmerLoading(activity, rootView, AdRequestUtils.colorCtaOf(request), AdRequestUtils.backgroundResourceOf(request), AdRequestUtils.adTagOf(request))
        // Loading continues asynchronously in MaxBannerInitListener once the SDK is ready.
        AdSdkInitializer.initialize2(activity, NetType.MAX, appKeyId, MaxBannerInitListener(this, activity, request, autoShow))
    }

    override fun show(request: AdRequest) {
        val root = request.view
        val listener = request.adShowedListener
        adShowedListener = listener
        // The error code separates a frequency rejection from any other show failure.
        if (isLoaded && isAllowShow ) {
            // Clears the container first so that maxAdView is its only ad view before the debug
            // view is added.
            root?.removeAllViews()
            if (root != null) {
                root.addView(maxAdView)
                addDebugView(request.context, root)
                updateWhenAdShowed(request)
            }
        } else {
            callWhenError(adShowedListener, if (checkIndexShow())
                ErrorCode.SHOW_ERROR
            else ErrorCode.REJECT_BY_FREQUENCY)
        }

        // Runs after both success and failure, so each show attempt on a container leads to a
        // reload request.
        if (root != null) {
            reloadAd(root, request)
        }
    }
}
