/*
 * Builds a banner from ad content that is already held, with no network fetch. loadAndShow can put
 * a shimmer placeholder in the request's view. It then inflates one of three layouts chosen by a
 * size tag and fills it either with a WebView page or with a title and three downloaded images.
 * The result is stored in adView. show later attaches that layout to the request's view, sets the
 * body text and reports through the base-class callbacks. isReady is true exactly while adView is
 * non-null, so clearing it in destroy makes the next loadAndShow build the banner again.
 */
package app.ads.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.BaseBannerAd
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.AdContentType
import io.weldero.mobile.core.models.ErrorCode
import ads.config.BitmapDownloadTask
import kotlinx.coroutines.launch

class DirectBannerAd(
    adUnitId: String,
    network: String,
    placement: String,
    loadTimeout: Long,
    showTimeout: Long,
    reloadInterval: Long,
    val adContent: AdContent?
) : BaseBannerAd(adUnitId, network, placement, loadTimeout, showTimeout, reloadInterval) {

    /**
     * Holds the built banner, whose container is the inflated layout. Being non-null is what
     * isReady reports.
     */
    var adView: BannerHolder? = null

    /**
     * Whenever content data exists, this returns its isTestAd flag. The base value is used only
     * when adContent or its data is null.
     */
    override val isDisableAllowUpdateReport: Boolean
        get() = adContent?.data?.isTestAd ?: super.isDisableAllowUpdateReport

    override val isReady: Boolean
        get() = adView != null

    /**
     * adView is cleared inside a launched coroutine, so isReady can still read true for a moment
     * after destroy returns.
     */
    override fun destroy() {
        super.destroy()
        // Release the loaded banner on the SDK's coroutine scope
        WeldeRoAd.mainScope.launch {
            adView = null
        }
    }

    override fun loadAndShow(forceLoad: Boolean, request: AdRequest) {
        // The frequency check runs first, so a rejected request gets neither a placeholder nor a
        // load.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(request)
            return
        }
        val parent = request.view
        val context = request.context
        // An already built banner is reported as ready without inflating a new layout.
        if (isReady) {
            updateWhenAdReady(forceLoad, request, false)
            return
        }
        parent?.let {
            val isBanner = request is BannerAdRequest
            // Color and background resource fall back to -1 when the request is neither a banner
            // nor a native request.
            val color = when {
                isBanner -> (request as BannerAdRequest).colorCTA
                request is NativeAdRequest -> request.colorCTA
                else -> -1
            }
            val resource = when {
                isBanner -> (request as BannerAdRequest).backgroundResource
                request is NativeAdRequest -> request.backgroundResource
                else -> -1
            }
            // Native sizes map onto banner tags, so a NativeAdRequest with sizeType Big yields
            // AdTag.Big. A banner request with a null tag falls back to Small.
            val tag = when {
                isBanner -> (request as BannerAdRequest).tag ?: BannerAdRequest.AdTag.Small
                request is NativeAdRequest -> when (request.sizeType) {
                    NativeAdRequest.Type.Medium -> BannerAdRequest.AdTag.Medium
                    NativeAdRequest.Type.Big -> BannerAdRequest.AdTag.Big
                    NativeAdRequest.Type.Full -> BannerAdRequest.AdTag.Full
                    else -> BannerAdRequest.AdTag.Small
                }
                else -> BannerAdRequest.AdTag.Small
            }
            loadShimmerLoading(context, it, color, resource, tag)
        }
        // Load ad direct
        adContent?.data?.let { ad ->
            val context = request.context
            // adView is assigned before the layout is inflated, so isReady is already true during
            // the rest of this block.
            val view = BannerHolder(this@DirectBannerAd, context, ad).also { adView = it }
            val isBanner = request is BannerAdRequest
            val tag = when {
                isBanner -> (request as BannerAdRequest).tag ?: BannerAdRequest.AdTag.Small
                request is NativeAdRequest -> when (request.sizeType) {
                    NativeAdRequest.Type.Medium -> BannerAdRequest.AdTag.Medium
                    NativeAdRequest.Type.Big -> BannerAdRequest.AdTag.Big
                    NativeAdRequest.Type.Full -> BannerAdRequest.AdTag.Full
                    else -> BannerAdRequest.AdTag.Small
                }
                else -> BannerAdRequest.AdTag.Small
            }
            // Small and Medium each have their own layout, while Big and Full share the big
            // layout.
            val res = when (tag) {
                BannerAdRequest.AdTag.Small -> R.layout.weldero_direct_banner_small
                BannerAdRequest.AdTag.Medium -> R.layout.weldero_direct_banner_medium
                else -> R.layout.weldero_direct_banner_big
            }
            // The layout is inflated with no parent and is attached to the request's view only
            // later, in show.
            val adLayout = LayoutInflater.from(context).inflate(res, null)
            // The !! calls throw if the chosen layout lacks any of these four ids.
            val adTitle = adLayout.findViewById<TextView>(R.id.ad_body)!!
            val adLogo = adLayout.findViewById<ImageView>(R.id.ad_logo)!!
            val adMedia = adLayout.findViewById<ImageView>(R.id.ad_media)!!
            val adIcon = adLayout.findViewById<ImageView>(R.id.ad_icon)!!
            val container = adLayout as ViewGroup
            view.container = container
            container.setOnClickListener(DispatchingClickListener(view, 0))
            // The content type is lowercased before it is compared with the HTML type name. For
            // HTML content, the html string is passed to loadUrl and the title and images are left
            // unset.
            if (adContent?.type?.lowercase() == AdContentType.HTML.nameType) {
                val web = view.container?.findViewById<WebView>(R.id.web)
                web?.visibility = View.VISIBLE
                adContent?.data?.html?.let {
                    web?.loadUrl(it)
                }
            } else {
                adTitle.text = ad.title
                // These downloads are asynchronous, so images can appear after the loaded callback
                // below has already fired.
                BitmapDownloadTask(adIcon).execute(ad.icon)
                BitmapDownloadTask(adMedia).execute(ad.image)
                BitmapDownloadTask(adLogo).execute(ad.logo)
            }
            // Load success is reported without waiting for the images or the web page.
            updateWhenAdLoaded(forceLoad, request)
        } ?: run {
            updateWhenAdLoadFailed(request)
            return
        }
    }

    override fun show(request: AdRequest) {
        val container = request.view
        val context = request.context
        // The listener is stored before any check so that every error path below can report
        // through it.
        adShowedListener = request.adShowedListener
        if (isAllowShow && isReady) {
            if (container == null) {
                adShowedListener?.onError(ErrorCode.NO_VIEW_TO_ATTACH)
                return
            }
            val parent = adView?.container
            if (parent == null) {
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            } else {
                // The request's view receives the layout inflated during loadAndShow.
                container.addView(parent)
                adView?.let {
                    val adTitle = parent.findViewById<TextView>(R.id.ad_body)!!
                    val data = it.adData
                    // For test ads, the body is a format string filled with a height and the
                    // container width. For example, a Medium tag and a width of 720 give
                    // format(body, "100", "720"). The width reads 0 if the container has not been
                    // laid out yet.
                    if (data.isTestAd) {
                        val isBanner = request is BannerAdRequest
                        val tag = when {
                            isBanner -> (request as BannerAdRequest).tag ?: BannerAdRequest.AdTag.Small
                            request is NativeAdRequest -> when (request.sizeType) {
                                NativeAdRequest.Type.Medium -> BannerAdRequest.AdTag.Medium
                                NativeAdRequest.Type.Big -> BannerAdRequest.AdTag.Big
                                NativeAdRequest.Type.Full -> BannerAdRequest.AdTag.Full
                                else -> BannerAdRequest.AdTag.Small
                            }
                            else -> BannerAdRequest.AdTag.Small
                        }
                        adTitle.text = when (tag) {
                            BannerAdRequest.AdTag.Small -> String.format(data.body, "50", container.width.toString())
                            BannerAdRequest.AdTag.Medium -> String.format(data.body, "100", container.width.toString())
                            else -> String.format(data.body,  "250", container.width.toString())
                        }
                    } else {
                        adTitle.text = data.body
                    }
                }
                updateWhenAdShowed(request)
                // A follow-up load uses a fresh request built only from the context. The cache
                // listener is then told about it with a second argument of true.
                if (request.isAllowLoadNext) {
                    load(
                        AdRequest(
                            AdRequest.Builder(
                                context
                            )
                        )
                    )
                    cacheListener?.onCacheChange(null, true)
                } else {
                    cacheListener?.onCacheChange(null)
                }
            }
        } else {
            // This branch runs when showing is not allowed or nothing is ready. It clears the view
            // and reports frequency rejection only when the frequency check fails.
            container?.removeAllViews()
            callWhenError(adShowedListener, if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY)
        }
        // reloadAd runs after every outcome that has a non-null container, including the error
        // outcomes.
        container?.let {
            reloadAd(it, request)
        }
    }

}
