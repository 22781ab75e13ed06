package app.prebid.nativead

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.ads3.AdRequestUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.rl2060.manhuarmtl.R
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.NativeAdRequest
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.PrebidNativeAd
import org.prebid.mobile.PrebidNativeAdEventListener

/** Draws the native ad that a PrebidNativeAdWrapper fetched (GAM's or Prebid's own) in the layout for the request's size. */
class NativeAdRenderer(val owner: PrebidNativeAdWrapper, val context: Context) {
    var ad: Any? = null
    var adView: NativeAdView? = null

    fun render(request: AdRequest) {
        // A null or unlisted size type falls back to the small layout.
        val layout = when (AdRequestUtils.sizeTypeOf(request)) {
            NativeAdRequest.Type.Medium -> R.layout.weldero_admob_native_medium
            NativeAdRequest.Type.Big -> R.layout.weldero_admob_native_big
            NativeAdRequest.Type.Full -> R.layout.weldero_admob_native_full
            else -> R.layout.weldero_admob_native_small
        }
        // Only clicks are reported. Impression and expiry events do nothing here.
        adView = renderNativeAd(context, ad, layout, object : PrebidNativeAdEventListener {
            override fun onAdClicked() = owner.updateReportNet(Metrics.Click)
            override fun onAdImpression() {}
            override fun onAdExpired() {}
        })
    }
}

/** Inflates a native layout and fills its headline, body and call to action from a GAM or Prebid native ad. */
internal fun renderNativeAd(context: Context, ad: Any?, layout: Int, events: PrebidNativeAdEventListener): NativeAdView {
    // The layout is inflated without a parent, so the root's layout params are dropped. A root
    // that is not a NativeAdView throws ClassCastException.
    val view = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
    // A layout lacking one of these ids gives null, and the ?. below skips that field.
    val headline = view.findViewById<TextView>(R.id.ad_headline)
    val body = view.findViewById<TextView>(R.id.ad_body)
    val cta = view.findViewById<TextView>(R.id.ad_call_to_action)
    // Any other type, including null, returns the layout with no ad bound.
    when (ad) {
        is NativeAd -> {
            headline?.text = ad.headline
            body?.text = ad.body
            cta?.text = ad.callToAction
            view.setNativeAd(ad)
        }
        is PrebidNativeAd -> {
            headline?.text = ad.title
            body?.text = ad.description
            cta?.text = ad.callToAction
            // Only the call-to-action view is registered as clickable.
            ad.registerView(view, listOf(cta), events)
        }
    }
    return view
}
