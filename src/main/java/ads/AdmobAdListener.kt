/*
 * Routes Google Mobile Ads callbacks to one of four ad wrapper classes, chosen by classId, and
 * casts `ad` to that class. A close destroys the wrapper and a click reports a click metric. A
 * failed load marks the wrapper's bidder or partner status FAILED and runs its failure handling
 * with the original request. A successful load records whether the Prebid banner adapter served
 * the ad, then runs the wrapper's loaded handling. classId must match the real class of `ad`, or
 * the cast throws ClassCastException; any value other than 0, 1 or 2 is treated as an interstitial
 * native ad.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.eventhandlers.AdEvent

class AdmobAdListener(
    val ad: FrequencyLimitedAd,
    val showOnLoad: Boolean,
    val request: AdRequest,
    val classId: Int,
) : AdListener() {

    /**
     * Takes the same arguments with request and showOnLoad swapped, and passes them to the primary
     * constructor. Because a Boolean and an AdRequest cannot be confused, callers may pass either
     * order without ambiguity.
     */
    constructor(
        ad: FrequencyLimitedAd,
        request: AdRequest,
        showOnLoad: Boolean,
        classId: Int,
    ) : this(ad, showOnLoad, request, classId)

    override fun onAdClosed() {
        // Every branch calls super first and then destroys the wrapper, so the wrapper cannot be
        // shown again after the user closes it.
        when (classId) {
            TYPE_BANNER -> {
                super.onAdClosed()
                (ad as BannerAd).destroy()
            }
            TYPE_INTERSTITIAL_BANNER -> {
                super.onAdClosed()
                (ad as InterstitialBannerAd).destroy()
            }
            TYPE_NATIVE -> {
                super.onAdClosed()
                (ad as AdmobNativeAd).destroy()
            }
            else -> {
                super.onAdClosed()
                (ad as InterstitialNativeAd).destroy()
            }
        }
    }

    override fun onAdClicked() {
        // Only the cast target differs between branches; each one records Metrics.Click on the
        // wrapper's report.
        when (classId) {
            TYPE_BANNER -> {
                super.onAdClicked()
                (ad as BannerAd).updateReportNet(Metrics.Click)
            }
            TYPE_INTERSTITIAL_BANNER -> {
                super.onAdClicked()
                (ad as InterstitialBannerAd).updateReportNet(Metrics.Click)
            }
            TYPE_NATIVE -> {
                super.onAdClicked()
                (ad as AdmobNativeAd).updateReportNet(Metrics.Click)
            }
            else -> {
                super.onAdClicked()
                (ad as InterstitialNativeAd).updateReportNet(Metrics.Click)
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (classId) {
            TYPE_BANNER -> {
                LogUtils.INSTANCE.d("admob banner loadAdError : ${error.responseInfo} ")
                (ad as BannerAd).also {
                    // The status is set before adView is cleared, so the FAILED state is recorded
                    // even if the later handling reads the view.
                    it.reporter.updateStatus(AdEvent.FAILED)
                    super.onAdFailedToLoad(error)
                    // Clearing adView makes BannerAd.isAllowShow false, so a show attempt after a
                    // failed load reports an error instead of attaching a stale view.
                    it.adView = null
                    it.updateWhenAdLoadFailed(request)
                }
            }
            TYPE_INTERSTITIAL_BANNER -> {
                super.onAdFailedToLoad(error)
                (ad as InterstitialBannerAd).also {
                    it.adView = null
                    it.partnerInfo.updateStatus(AdEvent.FAILED)
                    it.updateWhenAdLoadFailed(request)
                }
            }
            // The native branches only update the bidder status; they have no view reference to
            // clear.
            TYPE_NATIVE -> {
                super.onAdFailedToLoad(error)
                (ad as AdmobNativeAd).also {
                    it.bidder.updateStatus(AdEvent.FAILED)
                    it.updateWhenAdLoadFailed(request)
                }
            }
            else -> {
                super.onAdFailedToLoad(error)
                (ad as InterstitialNativeAd).also {
                    it.bidder.updateStatus(AdEvent.FAILED)
                    it.updateWhenAdLoadFailed(request)
                }
            }
        }
    }

    override fun onAdLoaded() {
        when (classId) {
            TYPE_BANNER -> {
                super.onAdLoaded()
                (ad as BannerAd).also {
                    LogUtils.INSTANCE.d("mediationAdapterClassName : ${it.adView?.responseInfo?.mediationAdapterClassName} ")
                    // This is true only when adView, responseInfo and the adapter name are all
                    // non-null and the name contains the Prebid adapter. A null anywhere gives
                    // null, fails `== true`, and falls through to LOADED.
                    if (it.adView?.responseInfo?.mediationAdapterClassName?.contains("PrebidBannerAdapter") == true) {
                        it.reporter.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                    } else it.reporter.updateStatus(AdEvent.LOADED)
                    it.updateWhenAdLoaded(showOnLoad, request)
                }
            }
            TYPE_INTERSTITIAL_BANNER -> {
                super.onAdLoaded()
                (ad as InterstitialBannerAd).also {
                    if (it.adView?.responseInfo?.mediationAdapterClassName?.contains("PrebidBannerAdapter") == true) {
                        it.partnerInfo.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                    } else it.partnerInfo.updateStatus(AdEvent.LOADED)
                    it.updateWhenAdLoaded(showOnLoad, request)
                }
            }
            // No bidder status is recorded here on success; the native wrapper's own loaded
            // handling runs directly.
            TYPE_NATIVE -> {
                super.onAdLoaded()
                (ad as AdmobNativeAd).also {
                    it.updateWhenAdLoaded(showOnLoad, request)
                }
            }
            else -> {
                super.onAdLoaded()
                (ad as InterstitialNativeAd).updateWhenAdLoaded(showOnLoad, request)
            }
        }
    }

    /**
     * These values are passed as classId; every other number selects the interstitial native
     * branch.
     */
    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_INTERSTITIAL_BANNER = 1
        const val TYPE_NATIVE = 2
    }
}
