/*
 * Builds a full-screen direct ad view from an AdContent. renderAd inflates the layout and stores
 * it in adContainer. HTML content loads into a WebView. Other content fills the title and logo,
 * then fills the video area in one of three ways: a VAST video through the IMA SDK, a plain video
 * through BannerAdRenderer, or an image when there is no video or skipVideo is set. adContainer
 * stays null until renderAd has run.
 */
package app.ads.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.rl2060.manhuarmtl.R
import app.ima.view.NativeImaAdView
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.AdContentType
import io.weldero.mobile.core.models.AdData
import ads.config.BitmapDownloadTask
import app.prebid.nativead.BannerAdRenderer

class FullAdView(val content: AdContent) {
    /**
     * Computed once. If reading content.data throws, an AdData with empty fields is used, so the
     * non-HTML path can still render.
     */
    val adData: AdData by lazy {
        try {
            content.data
        } catch (e: Throwable) {
            AdData("", "", "", logo = "", url = "")
        }
    }
    val imaFactory: ImaSdkFactory by lazy {
        ImaSdkFactory.getInstance()
    }
    var holder: Callback? = null
    var adContainer: ViewGroup? = null

    fun renderAd(context: Context, skipVideo: Boolean) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.weldero_direct_full_ad, null) as ViewGroup
        val textView = view.findViewById<TextView>(R.id.ad_body)!!
        val storeView = view.findViewById<ImageView>(R.id.ad_logo)!!
        val adVideoView = view.findViewById<ViewGroup>(R.id.ad_video)!!
        // An empty listener still makes the root clickable, so taps on blank areas do not reach
        // views underneath.
        view.setOnClickListener {
        }
        adContainer = view
        // The type is lowercased before comparing, so any letter case of the HTML type selects the
        // WebView path.
        if (content.type.lowercase() == AdContentType.HTML.nameType) {
            val webView = adContainer?.findViewById<WebView>(R.id.web)
            webView?.visibility = View.VISIBLE
            content.data.html?.let {
                webView?.loadUrl(it)
            }
        } else {
            adData.let { data ->
                textView.text = data.title
                BitmapDownloadTask(storeView).execute(data.logo)
                if (data.video != null && !skipVideo) {
                    // The format is compared case-insensitively; any format other than VAST is
                    // played directly from its url.
                    if (data.video!!.format.lowercase() == "vast") {
                        val adTagUrl: String = data.video!!.vastContent
                        val adView = NativeImaAdView(context)
                        adView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(
                            adView.getContainerAd(), adView
                        )
                        // Create an AdsLoader and a request for a VAST video ad.
                        val adsLoader =
                            imaFactory.createAdsLoader(
                                context, imaFactory.createImaSdkSettings(),
                                adDisplayContainer
                            )
                        // A view can have only one parent, so any previous parent is emptied
                        // before the IMA view is added to the video area. This keeps a repeated
                        // loaded callback from throwing.
                        adsLoader.addAdsLoadedListener {
                            // Show the IMA view in the video area once the ads are loaded.
                            if (adView.parent != null) {
                                (adView.parent as ViewGroup).removeAllViews()
                            }
                            adVideoView.addView(adView)
                        }
                        val request = imaFactory.createAdsRequest()
                        // A value that parses as a URL is fetched as an ad tag; anything else is
                        // passed to IMA as the VAST response itself.
                        if (URLUtil.isValidUrl(adTagUrl)) {
                            request.adTagUrl = adTagUrl
                        } else {
                            request.adsResponse = adTagUrl
                        }
                        adsLoader.requestAds(request)
                    } else {
                        val bannerAdRenderer =
                            BannerAdRenderer(context, adVideoView)
                        bannerAdRenderer.loadVideo(data.video!!.url)
                    }
                } else {
                    // This branch runs when there is no video or when video is skipped: a
                    // full-size image is downloaded into the video area instead.
                    val imageView = ImageView(context)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    adVideoView.addView(imageView)
                    BitmapDownloadTask(imageView).execute(data.image)
                }
            }
        }
    }
}
