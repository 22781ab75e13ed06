/*
 * Forwards Google full-screen content events for one ad to the FrequencyLimitedAd that owns it,
 * recording clicks, shows, show errors and dismissals against the stored AdRequest.
 */
package ads

import android.content.Context

import app.ads.callbacks.AdmobInterstitialAd

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.report.Metrics

// classId 0 handles an interstitial ad, any other value a rewarded ad
class FullScreenAdCallback(val ad: FrequencyLimitedAd, val adRequest: AdRequest, val activity: Context, private val classId: Int): FullScreenContentCallback() {
    override fun onAdClicked() {
        when (classId) {
            0 -> {
                super.onAdClicked()
                // A click is reported as Metrics.Click. The rewarded branch casts first, so an ad
                // of another type throws ClassCastException there.
                ad.updateReportNet(Metrics.Click)
            }
            else -> {
                super.onAdClicked()
                (ad as AdmobRewardedAd).updateReportNet(Metrics.Click)
            }
        }
    }

    /** Called when ad dismissed full screen content. */
    override fun onAdDismissedFullScreenContent() {
        when (classId) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                (ad as? AdmobInterstitialAd)?.adObject = null
                ad.updateWhenAdHide(adRequest)
            }
            else -> {
                super.onAdDismissedFullScreenContent()
                (ad as AdmobRewardedAd).rewardedAd = null
                ad.updateWhenAdHide(adRequest)
            }
        }
    }

    /** Called when ad fails to show. */
    override fun onAdFailedToShowFullScreenContent(e: AdError) {
        // classId 0 reports the show error for an interstitial ad, any other value for a rewarded
        // ad.
        when (classId) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(e)
                ad.updateWhenAdShowError(adRequest)
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(e)
                (ad as AdmobRewardedAd).updateWhenAdShowError(adRequest)
            }
        }
    }

    /** Called when ad is shown. */
    override fun onAdShowedFullScreenContent() {
        when (classId) {
            0 -> {
                super.onAdShowedFullScreenContent()
                // The show is recorded before showLogForAdmin runs with the stored context.
                ad.updateWhenAdShowed(adRequest)
                ad.showLogForAdmin(activity)
            }
            else -> {
                super.onAdShowedFullScreenContent()
                (ad as AdmobRewardedAd).updateWhenAdShowed(adRequest)
                ad.showLogForAdmin(activity)
            }
        }
    }
}
