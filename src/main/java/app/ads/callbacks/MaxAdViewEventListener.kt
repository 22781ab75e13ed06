/*
 * Turns MAX banner view callbacks into state changes on the owning ad, choosing the cast by
 * classId. A load records a bidder status by network name and then calls updateWhenAdLoaded. Load
 * and display failures report the failure, detach this listener and drop maxAdView, so a later
 * request builds a new view. A display stops both Prebid and MAX auto refresh, and a click is
 * reported as a metric.
 */
package app.ads.callbacks

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import org.prebid.mobile.eventhandlers.AdEvent

// classId 0 serves AppLovinBannerAd, any other value serves AppLovinInterstitialBannerAd
class MaxAdViewEventListener(private val baseAd: FrequencyLimitedAd, private val autoShow: Boolean,
                             private val request: AdRequest, private val classId: Int
) : MaxAdViewAdListener {
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {

    }
    override fun onAdLoaded(ad: MaxAd) {
        // classId must match the concrete type of baseAd; otherwise the cast below throws
        // ClassCastException.
        when (classId) {
            0 -> {
                val baseAd = baseAd as AppLovinBannerAd
                LogUtils.INSTANCE.d("onAdLoaded call show :" + ad.networkName)
                // The contains check already covers three of the exact names, so only "Custom
                // Network" adds a case. "Custom Network" and "MyPrebidNet" record
                // APP_EVENT_RECEIVED, while "AppLovin" or a null name records LOADED.
                if (ad.networkName != null && (ad.networkName!!.equals("Prebid", true)
                            || ad.networkName!!.equals("Custom Network", true)
                            || ad.networkName!!.equals("PrebidCustomNetwork", true)
                            || ad.networkName!!.equals("CustomPrebidCustomNetwork", true)
                            || ad.networkName!!.contains("Prebid", true))
                ) {
                    baseAd.bidderInfo.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                } else {
                    baseAd.bidderInfo.updateStatus(AdEvent.LOADED)
                }
                // Called after the status update, so the bidder state is set before the base class
                // reacts to the load.
                baseAd.updateWhenAdLoaded(autoShow, request)
            }
            else -> {
                val baseAd = baseAd as AppLovinInterstitialBannerAd
                if (ad.networkName != null && (ad.networkName!!.equals("Prebid", true)
                            || ad.networkName!!.equals("Custom Network", true)
                            || ad.networkName!!.equals("PrebidCustomNetwork", true)
                            || ad.networkName!!.equals("CustomPrebidCustomNetwork", true)
                            || ad.networkName!!.contains("Prebid", true))
                ) {
                    baseAd.partnerInfo.updateStatus(AdEvent.APP_EVENT_RECEIVED)
                } else {
                    baseAd.partnerInfo.updateStatus(AdEvent.LOADED)
                }
                baseAd.updateWhenAdLoaded(autoShow, request)
            }
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (classId) {
            0 -> {
                LogUtils.INSTANCE.d("onError " + error.message)
                val baseAd = baseAd as AppLovinBannerAd
                baseAd.bidderInfo.updateStatus(AdEvent.FAILED)
                // The base class is told first. Then the listener is detached and the view
                // dropped, so banner isAllowShow turns false and the next loadAndShow builds a new
                // view.
                baseAd.updateWhenAdLoadFailed(request)
                baseAd.maxAdView?.setListener(null)
                baseAd.maxAdView = null
            }
            else -> {
                val baseAd = baseAd as AppLovinInterstitialBannerAd
                baseAd.partnerInfo.updateStatus(AdEvent.FAILED)
                baseAd.updateWhenAdLoadFailed(request)
                baseAd.maxAdView?.setListener(null)
                baseAd.maxAdView = null
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        when (classId) {
            0 -> {
                LogUtils.INSTANCE.d("onAdDisplayed")
                val baseAd = baseAd as AppLovinBannerAd

                // Refresh is stopped on both sides once an ad is on screen, so neither auto
                // refresh swaps the displayed banner.
                baseAd.prebidAdUnit?.stopRefresh()
                // The extra parameter is set before stopAutoRefresh so that it is in place when
                // the pause is requested.
                baseAd.maxAdView?.setExtraParameter(
                    "allow_pause_auto_refresh_immediately",
                    "true"
                )
                baseAd.maxAdView?.stopAutoRefresh()
            }
            else -> {
                val baseAd = baseAd as AppLovinInterstitialBannerAd
                baseAd.maxAdView?.setExtraParameter(
                    "allow_pause_auto_refresh_immediately",
                    "true"
                )
                baseAd.maxAdView?.stopAutoRefresh()
            }
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        when (classId) {
            0 -> {
                LogUtils.INSTANCE.d("onAdDisplayFailed")
                val baseAd = baseAd as AppLovinBannerAd
                // Same teardown as a load failure, done after reporting the show error.
                baseAd.updateWhenAdShowError(request)
                baseAd.maxAdView?.setListener(null)
                baseAd.maxAdView = null
            }
            else -> {
                val baseAd = baseAd as AppLovinInterstitialBannerAd
                baseAd.updateWhenAdShowError(request)
                baseAd.maxAdView?.setListener(null)
                baseAd.maxAdView = null
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        when (classId) {
            0 -> {
                LogUtils.INSTANCE.d("onAdHidden")
                val baseAd = baseAd as AppLovinBannerAd
                // Only the banner reacts to hiding: destroy clears maxAdView as well as the base
                // state. The other class ignores this callback.
                baseAd.destroy()
            }
            else -> {
            }
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        when (classId) {
            // Clicks only feed the metrics report; no ad state changes.
            0 -> (baseAd as AppLovinBannerAd).updateReportNet(Metrics.Click)
            else -> (baseAd as AppLovinInterstitialBannerAd).updateReportNet(Metrics.Click)
        }
    }
}
