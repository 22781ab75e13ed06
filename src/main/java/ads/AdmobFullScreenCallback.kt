/*
 * Relays the SDK's full-screen events for an AdmobAppOpenAd to that owner. Dismissal clears the
 * owner's ad and reports the hide. A failed show reports SHOW_ERROR and notifies the cache
 * listener. A show reports the showing and the admin log, and a click reports a click metric.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.report.Metrics

/**
 * Forwards full-screen events of AdmobAppOpenAd to its owner's reporting and listeners.
 */
class AdmobFullScreenCallback(
    val owner: AdmobAppOpenAd,
    val request: AdRequest,
    val activity: Activity
) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // The ad reference is cleared before the hide update, so the owner no longer holds the
        // dismissed ad.
        owner.ad = null
        owner.updateWhenAdHide(request)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        owner.callWhenError(owner.adShowedListener, ErrorCode.SHOW_ERROR)
        owner.cacheListener?.onCacheChange(null)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        owner.updateWhenAdShowed(request)
        owner.showLogForAdmin(activity)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        owner.updateReportNet(Metrics.Click)
    }

}
