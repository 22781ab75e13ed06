package app.ads.banner

import app.prebid.nativead.BannerAdWrapper
import com.google.android.gms.ads.nativead.NativeAd

/** Releases a destroyed BannerAdWrapper's native ad and its renderer. */
class DestroyAdJob(private val ad: BannerAdWrapper) {
    fun run() {
        (ad.nativeHolder?.nativeAd as? NativeAd)?.destroy()
        // With the holder cleared, a second run does nothing.
        ad.nativeHolder = null
    }
}
