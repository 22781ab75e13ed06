/*
 * Wraps a Prebid native demand fetch in a Runnable so it can run later with the values captured at
 * construction.
 */
package app.ads.callbacks

import io.weldero.mobile.core.base.AdRequest

// Requests Prebid demand for the native loader of an interstitial native ad
class InterstitialNativeAdLambda : Runnable {
    constructor(ad: AppLovinInterstitialNativeAd, timeout: Long, request: AdRequest) {
        this.ad = ad
        this.timeout = timeout
        this.request = request
    }

    override fun run() {
        val ad: AppLovinInterstitialNativeAd = ad
        val request = request
        // The ad unit is read at run time. If it is null, nothing is fetched and no
        // CompleteListener is made.
        ad.prebidNativeAdUnit?.fetchDemand(ad.nativeAdLoader, CompleteListener(timeout, ad, request, 1))
    }


    private val timeout: Long
    private val ad: AppLovinInterstitialNativeAd
    private val request: AdRequest
}
