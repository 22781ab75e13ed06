/*
 * Receives AppLovin MAX native ad callbacks for an AppLovinInterstitialNativeAd and writes the
 * results into that owner. A load replaces owner.nativeAd, sets the bidder status from the network
 * name, and reports the load. A failure clears nativeAd, records FAILED and reports the failure. A
 * click is counted as a Click metric.
 */
package app.ads.callbacks

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.eventhandlers.AdEvent

internal class InterstitialNativeAdLoadListener(
    private val owner: AppLovinInterstitialNativeAd,
    private val autoShow: Boolean,
    private val adRequest: AdRequest
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // The previous native ad is destroyed through the owner's loader before it is replaced, so
        // only the newest ad stays referenced.
        if (owner.nativeAd != null) {
            owner.nativeAdLoader?.destroy(owner.nativeAd)
        }
        owner.nativeAd = ad

        // A network name containing "Prebid" in any case, or equal to "Custom Network", counts as
        // a Prebid result and records APP_EVENT_RECEIVED. Any other name, such as "AppLovin",
        // records LOADED, and so does a null name.
        if ((ad.networkName?.equals("Prebid", true) == true) ||
            (ad.networkName?.equals("Custom Network", true) == true)
            || (ad.networkName?.equals("PrebidCustomNetwork", true) == true)
            || (ad.networkName?.equals("CustomPrebidCustomNetwork", true) == true)
            || ad.networkName?.contains("Prebid", true) == true
        )
            owner.bidderInfo.updateStatus(AdEvent.APP_EVENT_RECEIVED)
        else owner.bidderInfo.updateStatus(AdEvent.LOADED)

        // The status is set before the owner is told, so code reacting to the load sees the
        // updated bidder state.
        owner.updateWhenAdLoaded(autoShow, adRequest)
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Native ad load failed
        owner.nativeAd = null
        // FAILED is recorded before the owner reports the failure, matching the order used on
        // success.
        owner.bidderInfo.updateStatus(AdEvent.FAILED)
        owner.updateWhenAdLoadFailed(adRequest)
    }

    override fun onNativeAdClicked(ad: MaxAd?) {
        // Native ad clicked
        owner.updateReportNet(Metrics.Click)
    }
}
