package app.prebid.nativead

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/** Custom-format clicks need nothing here: GAM reports the click itself (PrebidNativeAdWrapper passes an empty one too). */
class CustomFormatClickListener : NativeCustomFormatAd.OnCustomClickListener {
    /**
     * Both parameters are unused, so a click has no effect here.
     */
    override fun onCustomClick(ad: NativeCustomFormatAd, assetName: String) {}
}
