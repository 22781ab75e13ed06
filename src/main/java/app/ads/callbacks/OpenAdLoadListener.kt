/*
 * Serves AppLovinAppOpenAd in two roles. As an InitAdListener, it creates and loads the
 * MaxAppOpenAd once the MAX SDK is ready. As a MaxAdListener, it passes ad lifecycle events to the
 * owner's base-class reporting. Hide, display failure and load failure clear owner.appOpenAd, so
 * isReady turns false and the next loadAndShow loads afresh.
 */
package app.ads.callbacks

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.report.Metrics

class OpenAdLoadListener(
    private val context: Context, private val owner: AppLovinAppOpenAd,
    private val request: AdRequest, private val showOnLoad: Boolean
) : MaxAdListener, InitAdListener {
    override fun onDone() {
        owner.appOpenAd = MaxAppOpenAd(owner.adCode, context)
        owner.appOpenAd?.setRevenueListener(RevenueListener(owner))
        // A fresh instance with the same request and showOnLoad receives the SDK's ad callbacks.
        owner.appOpenAd?.setListener(
            OpenAdLoadListener(
                context,
                owner,
                request,
                showOnLoad
            )
        )
        owner.appOpenAd?.loadAd()
        // Counted once for each load started after initialization.
        owner.updateReportNet(Metrics.Pa_Requests)
    }

    override fun onError(code: ErrorCode) {
        owner.updateWhenAdLoadFailed(request)
    }

    override fun onAdClicked(ad: MaxAd) {
        owner.updateReportNet(Metrics.Click)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Clearing the ad after a failed display makes the owner load a new one rather than retry
        // this ad.
        owner.appOpenAd = null
        owner.callWhenError(owner.adShowedListener, ErrorCode.SHOW_ERROR)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        owner.updateWhenAdShowed(request)
        owner.showLogForAdmin(context)
    }

    override fun onAdHidden(ad: MaxAd) {
        owner.appOpenAd = null
        owner.updateWhenAdHide(request)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        owner.appOpenAd = null
        owner.updateWhenAdLoadFailed(request)
    }

    override fun onAdLoaded(ad: MaxAd) {
        owner.updateWhenAdLoaded(showOnLoad, request, true)
    }
}
