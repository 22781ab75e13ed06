/*
 * Maps AppLovin MAX native ad callbacks onto an AppLovinNativeAd. A load stores the ad in
 * loadedAd, after destroying any previous one through nativeLoader, then sets the prebidBidder
 * status from the network name and reports the load. A failure clears loadedAd, records FAILED and
 * reports it. A click becomes a Click metric.
 */
package app.ads.callbacks

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.eventhandlers.AdEvent

internal class NativeAdLoadListener(
    private val owner: AppLovinNativeAd,
    private val autoShow: Boolean,
    private val adRequest: AdRequest
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // The earlier ad is destroyed before being replaced, so the owner keeps only the newest
        // one.
        if (owner.loadedAd != null) {
            owner.nativeLoader?.destroy(owner.loadedAd)
        }
        owner.loadedAd = ad

        // A name containing "Prebid" in any case, or equal to "Custom Network", records
        // APP_EVENT_RECEIVED. Any other or null name records LOADED.
        if ((ad.networkName?.equals("Prebid", true) == true) ||
            (ad.networkName?.equals("Custom Network", true) == true)
            || (ad.networkName?.equals("PrebidCustomNetwork", true) == true)
            || (ad.networkName?.equals("CustomPrebidCustomNetwork", true) == true)
            || (ad.networkName?.contains("Prebid", true) == true)
        )
            owner.prebidBidder.updateStatus(AdEvent.APP_EVENT_RECEIVED)
        else owner.prebidBidder.updateStatus(AdEvent.LOADED)

        owner.updateWhenAdLoaded(autoShow, adRequest)
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // loadedAd is cleared before the failure is reported, so the owner holds no earlier ad
        // while handling it.
        owner.loadedAd = null
        owner.prebidBidder.updateStatus(AdEvent.FAILED)
        owner.updateWhenAdLoadFailed(adRequest)
    }

    override fun onNativeAdClicked(ad: MaxAd?) {
        // Clicks only update the report metric; the loaded ad and the bidder status stay
        // unchanged.
        owner.updateReportNet(Metrics.Click)
    }

}
