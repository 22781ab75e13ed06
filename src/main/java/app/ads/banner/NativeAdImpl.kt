/*
 * Renders a native ad from an AdContent payload into Android views and attaches it to a container
 * the caller supplies. loadAndShow first checks the frequency rule. It then puts a shimmer or
 * custom loading placeholder in the container and builds a NativeAdBinding holder. Next it
 * inflates either the binder's custom layout or a built-in small, medium or big layout, binds the
 * headline, body, icon, CTA, media and WebView views, and reports the load. show later attaches
 * the holder's adView, fills in the body text, applies the CTA tint and background, records the
 * show time and may request the next ad. The holder field is the shared state: isReady reads it,
 * and destroy clears it on the main scope.
 */
package app.ads.banner

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BannerAdRequest
import io.weldero.mobile.core.base.BaseNativeAd
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.ErrorCode
import kotlinx.coroutines.launch
import app.ads.util.resolveBackgroundResource
import app.ads.util.resolveCtaColor
import app.ads.util.resolveSizeType

/**
 * A null adContent, or one without data, makes every loadAndShow report a load failure once the
 * placeholder is in place.
 */
class NativeAdImpl internal constructor(
    id: String, key: String, name: String, ecpm: Long,
    cacheDuration: Long, showInterval: Long,
    private val adContent: AdContent?
) : BaseNativeAd(id, key, name, ecpm, cacheDuration, showInterval) {
    /**
     * Stays null until loadAndShow builds it, and a non-null holder is what makes the ad ready;
     * destroyAd resets it to null.
     */
    private var holder: NativeAdBinding? = null

    /**
     * A test ad reports its own flag; if adContent or its data is null, the base class value is
     * used.
     */
    override val isDisableAllowUpdateReport: Boolean
        get() = adContent?.data?.isTestAd ?: super.isDisableAllowUpdateReport
    override val isReady: Boolean
        get() = holder != null

    override fun destroy() {
        super.destroy()
        // Clearing the holder is launched as a coroutine on the main scope rather than done
        // inline, so isReady can stay true until that coroutine runs.
        WeldeRoAd.mainScope.launch {
            destroyAd()
        }
    }

    override fun loadAndShow(isAdFromTimeout: Boolean, adRequest: AdRequest) {
        // Checks if rule of loading Ad failed or success.
        if (!checkIndexShow()) {
            // A frequency rejection returns before any placeholder or view is created.
            updateWhenAdRejectFrequency(adRequest)
            return
        }

        val container = adRequest.view
        val context = adRequest.context

        // if ad has been loaded, no need to load again
        if (isReady) {
            // An already built holder is reused, so neither the placeholder nor the ad layout is
            // inflated again.
            updateWhenAdReady(isAdFromTimeout, adRequest, false)
            return
        }

        // The placeholder step runs only with a container, but the load below goes ahead without
        // one.
        if (container != null) {
            // Shows a loading placeholder while the ad is prepared.
            val nativeAdRequest = adRequest as? NativeAdRequest
            // Same size mapping as in show. For example, a BannerAdRequest tagged Full yields
            // Type.Full, which has no branch below and so gets the small shimmer.
            val type = if (adRequest is NativeAdRequest)
                adRequest.sizeType
            else if (adRequest is BannerAdRequest)
                when (adRequest.tag) {
                    BannerAdRequest.AdTag.Medium -> NativeAdRequest.Type.Medium
                    BannerAdRequest.AdTag.Big -> NativeAdRequest.Type.Big
                    BannerAdRequest.AdTag.Full -> NativeAdRequest.Type.Full
                    else -> NativeAdRequest.Type.Small
                }
            else
                NativeAdRequest.Type.Small

            when (type) {
                NativeAdRequest.Type.Medium -> loadShimmerNative(
                    context,
                    container,
                    R.layout.weldero_shimmer_native_medium,
                    nativeAdRequest?.colorCTA ?: -1,
                    nativeAdRequest?.backgroundResource ?: -1
                )

                NativeAdRequest.Type.Big -> loadShimmerNative(
                    context,
                    container,
                    R.layout.weldero_shimmer_native_big,
                    nativeAdRequest?.colorCTA ?: -1,
                    nativeAdRequest?.backgroundResource ?: -1
                )

                // A custom request shows only the binder's loadingView; without one, the container
                // is left untouched.
                NativeAdRequest.Type.Custom -> nativeAdRequest?.nativeAdViewBinder?.also {
                    it.loadingView?.let { loadingView ->
                        loadLoadingView(loadingView, container)
                    }
                }

                else -> loadShimmerNative(
                    context,
                    container,
                    R.layout.weldero_shimmer_native_small,
                    nativeAdRequest?.colorCTA ?: -1,
                    nativeAdRequest?.backgroundResource ?: -1
                )
            }
        }

        val adData = adContent?.data
        // The placeholder may already be showing here, and the holder stays null, so isReady
        // remains false.
        if (adData == null) {
            updateWhenAdLoadFailed(adRequest)
            return
        }

        // The holder is created before any view is inflated so that the holder!! calls below hold.
        // From this point isReady is true.
        holder = NativeAdBinding(this, context, adData)
        // The custom path runs only when the binder and its layoutId exist. Otherwise a Custom
        // request falls through to the built-in layouts and gets the small one.
        if (adRequest.resolveSizeType() == NativeAdRequest.Type.Custom) {
            val request = adRequest as NativeAdRequest
            request.nativeAdViewBinder?.also { binder ->
                binder.layoutId?.let { layoutId ->
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.weldero_ortb_native_custom, null) as FrameLayout
                    // The binder's layout is inflated directly into the FrameLayout wrapper,
                    // because attachToRoot is true.
                    LayoutInflater.from(context)
                        .inflate(request.nativeAdViewBinder!!.layoutId, adView, true)
                    // The media view is created in code rather than looked up in the binder's
                    // layout.
                    val mediaView = RelativeLayout(context)
                    mediaView.layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                        }
                    adView.addView(mediaView)
                    // Any id the binder's layout lacks gives null here, and that null is passed to
                    // bind unchanged.
                    val headlineView = adView.findViewById<TextView>(binder.titleTextViewId)
                    val bodyView = adView.findViewById<TextView>(binder.bodyTextViewId)
                    val iconView = adView.findViewById<ImageView>(binder.iconImageViewId)
                    val ctaView = adView.findViewById<TextView>(binder.callToActionButtonId)
                    val mediaContentViewGroup =
                        adView.findViewById<ViewGroup>(binder.mediaContentViewGroupId)
                    // The WebView is added last, so it draws above the wrapper's other children.
                    val webView = WebView(context)
                    webView.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    adView.addView(webView)
                    holder!!.adView = adView
                    holder!!.bind(
                        mediaView, headlineView, bodyView, iconView, ctaView,
                        mediaContentViewGroup, webView, adRequest
                    )
                    // Calls updatesListener about this ad has been loaded.
                    updateWhenAdLoaded(isAdFromTimeout, adRequest)
                    // Returning here skips the built-in inflation below.
                    return
                }
            }
        }

        // Custom without a binder layout, Full and Small all inflate the small layout.
        val adView = when (adRequest.resolveSizeType()) {
            NativeAdRequest.Type.Medium -> LayoutInflater.from(context)
                .inflate(R.layout.weldero_direct_native_medium, null)

            NativeAdRequest.Type.Big -> LayoutInflater.from(context)
                .inflate(R.layout.weldero_direct_native_big, null)

            else -> LayoutInflater.from(context)
                .inflate(R.layout.weldero_direct_native_small, null)
        }

        // Binds all views of the inflated ad layout
        val iconView = adView.findViewById<ImageView>(R.id.ad_icon)
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        // Each built-in layout must contain ad_body and web, since both are asserted non-null; the
        // other views may be missing.
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)!!
        val mediaView = adView.findViewById<View>(R.id.ad_logo)
        val ctaView = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val mediaContentViewGroup = adView.findViewById<ViewGroup>(R.id.ad_video)
        val webView = adView.findViewById<WebView>(R.id.web)!!
        holder!!.adView = adView as ViewGroup
        holder!!.bind(
            mediaView, headlineView, bodyView, iconView, ctaView, mediaContentViewGroup,
            webView, adRequest
        )

        // Calls updatesListener about this ad has been loaded.
        updateWhenAdLoaded(isAdFromTimeout, adRequest)
    }

    override fun show(adRequest: AdRequest) {
        val attachContainer = adRequest.view
        val context = adRequest.context
        // The listener is stored before the checks so that the error callbacks below reach it.
        adShowedListener = adRequest.adShowedListener
        // Checks if rule of showing Ad failed or success.
        if (!isAllowShow || !isReady) {
            // A refusal empties the container. The code is SHOW_ERROR when the frequency check
            // passes and REJECT_BY_FREQUENCY when it doesn't.
            attachContainer?.removeAllViews()
            callWhenError(
                adShowedListener,
                if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY
            )
        } else {
            var showed = false
            if (attachContainer != null) {
                if (holder != null) {
                    val adView = holder!!.adView
                    if (adView != null) {
                        attachContainer.addView(adView)
                        val holder = holder!!
                        val adData = holder.data
                        // In a custom layout without R.id.ad_body this is null, and the body text
                        // is skipped.
                        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
                        // For test ads the body is a format string filled with a size value and
                        // the container width. For example, a Medium ad in a container 1080 pixels
                        // wide gives format(body, "100", "1080"). The width is 0 if the container
                        // hasn't been laid out yet.
                        if (adData.isTestAd) {
                            val type = if (adRequest is NativeAdRequest)
                                adRequest.sizeType
                            else if (adRequest is BannerAdRequest)
                                when (adRequest.tag) {
                                    BannerAdRequest.AdTag.Medium -> NativeAdRequest.Type.Medium
                                    BannerAdRequest.AdTag.Big -> NativeAdRequest.Type.Big
                                    BannerAdRequest.AdTag.Full -> NativeAdRequest.Type.Full
                                    else -> NativeAdRequest.Type.Small
                                }
                            else
                                NativeAdRequest.Type.Small

                            // Big, Full and Custom all fall into the "250" branch.
                            val body = when (type) {
                                NativeAdRequest.Type.Medium -> String.format(
                                    adData.body,
                                    "100",
                                    attachContainer.width.toString()
                                )
                                NativeAdRequest.Type.Small -> String.format(
                                    adData.body,
                                    "50",
                                    attachContainer.width.toString()
                                )
                                else -> String.format(
                                    adData.body,
                                    "250",
                                    attachContainer.width.toString()
                                )
                            }
                            bodyView?.text = body
                        } else {
                            bodyView?.text = adData.body
                        }
                        // Custom layouts keep their own styling; only built-in layouts get the
                        // tint and background.
                        if (adRequest.resolveSizeType() != NativeAdRequest.Type.Custom) {
                            // -1 means no CTA color was given; the same color then tints both the
                            // button and the tv_ads label.
                            if (adRequest.resolveCtaColor() != -1) {
                                val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
                                callToActionView?.backgroundTintList =
                                    ColorStateList.valueOf(adRequest.resolveCtaColor())
                                val tvAdView = adView.findViewById<TextView>(R.id.tv_ads)
                                tvAdView?.backgroundTintList =
                                    ColorStateList.valueOf(adRequest.resolveCtaColor())
                            }
                            // -1 likewise means no background resource was given.
                            if (adRequest.resolveBackgroundResource() != -1) {
                                adView.setBackgroundResource(adRequest.resolveBackgroundResource())
                            }
                        }
                        // Updates last showing time.
                        lastShowTime = System.currentTimeMillis()
                        // Calls updatesListener about this ad has been showed.
                        updateWhenAdShowed(adRequest)
                        showed = true
                        // Checks if need to preload next ad.
                        if (adRequest.isAllowLoadNext) {
                            // The next load uses a fresh request built from the context alone, so
                            // it carries no container, size type or listener.
                            load(AdRequest(AdRequest.Builder(context)))
                            // The true flag is passed only when a next load was started; otherwise
                            // onCacheChange gets just null.
                            if (cacheListener != null) {
                                cacheListener!!.onCacheChange(null, true)
                            }
                        } else {
                            if (cacheListener != null) {
                                cacheListener!!.onCacheChange(null)
                            }
                        }
                    }
                }
            } else {
                // With no container the error is reported here, and showed is set to true so the
                // SHOW_ERROR check below doesn't report it a second time.
                if (adShowedListener != null) {
                    adShowedListener!!.onError(ErrorCode.NO_VIEW_TO_ATTACH)
                }
                showed = true
            }

            // Reached when the holder or its adView was null, so every path that did not report on
            // its own ends as one SHOW_ERROR.
            if (!showed) {
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            }
        }
        // reloadAd runs whenever there is a container, including after a refused or failed show.
        if (attachContainer != null) {
            reloadAd(attachContainer, adRequest)
        }
    }

    /** Drops the rendered ad, so isReady turns false. */
    private fun destroyAd() {
        holder = null
    }
}
