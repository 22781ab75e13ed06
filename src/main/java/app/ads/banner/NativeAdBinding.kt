package app.ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import ads.config.BitmapDownloadTask
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.AdData

/** Fills a house native ad's views from its data; a click on the ad opens its url. */
class NativeAdBinding(val ad: NativeAdImpl, val context: Context, val data: AdData) {
    var adView: ViewGroup? = null

    fun bind(
        mediaView: View?, headlineView: TextView?, bodyView: TextView?, iconView: ImageView?,
        ctaView: TextView?, mediaContent: ViewGroup?, webView: WebView, request: AdRequest
    ) {
        // Attached before the html check, so html ads get the click listener too; nothing is
        // attached while adView is null.
        adView?.setOnClickListener(DispatchingClickListener(BannerHolder(null, context, data), 0))
        // Non-empty html shows only the web view; text, icon and images are left unset.
        if (!data.html.isNullOrEmpty()) {
            webView.visibility = View.VISIBLE
            webView.loadUrl(data.html)
            return
        }
        headlineView?.text = data.title
        bodyView?.text = data.body
        ctaView?.text = data.cta
        iconView?.let { BitmapDownloadTask(it).execute(data.icon) }
        (mediaView as? ImageView)?.let { BitmapDownloadTask(it).execute(data.logo) }
        // An image view is created only when data has an image, and added only when mediaContent
        // is given.
        data.image?.let { image ->
            mediaContent?.addView(ImageView(context).also { BitmapDownloadTask(it).execute(image) })
        }
    }
}
