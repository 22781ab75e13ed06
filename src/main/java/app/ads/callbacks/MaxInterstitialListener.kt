/*
 * Serves AppLovinInterstitialAd in two roles: as InitAdListener it waits for MAX SDK setup, and as
 * MaxAdListener it turns ad events into owner updates. onDone creates the MaxInterstitialAd,
 * stores it in owner.adObject, and attaches a RevenueListener plus a new MaxInterstitialListener
 * as the ad's listener. It then either starts a Prebid demand fetch or calls loadAd directly.
 * Later callbacks update owner.partnerInfo and report loads, shows, hides, clicks and failures.
 */
package app.ads.callbacks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.util.concurrent.Executors
import org.prebid.mobile.api.mediation.MediationInterstitialAdUnit
import org.prebid.mobile.eventhandlers.AdEvent

class MaxInterstitialListener(
    private val activity: Activity,
    private val owner: AppLovinInterstitialAd,
    private val adRequest: AdRequest,
    private val autoShow: Boolean
) : MaxAdListener, InitAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        LogUtils.INSTANCE.d("MAX onAdLoaded : " + ad.networkName)
        // A name containing "Prebid" in any case, or equal to "Custom Network", records
        // APP_EVENT_RECEIVED. Any other name, for example "AppLovin", or a null name, records
        // LOADED.
        if ((ad.networkName?.equals("Prebid", true) == true) ||
            (ad.networkName?.equals("Custom Network", true) == true)
            || (ad.networkName?.equals("PrebidCustomNetwork", true) == true)
            || (ad.networkName?.equals("CustomPrebidCustomNetwork", true) == true)
            || ad.networkName?.contains("Prebid", true) == true
        )
            owner.partnerInfo.updateStatus(AdEvent.APP_EVENT_RECEIVED)
        else owner.partnerInfo.updateStatus(AdEvent.LOADED)

        // The third argument is true exactly when the owner is not using Prebid.
        owner.updateWhenAdLoaded(autoShow, adRequest, owner.isPrebid().not())
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        owner.showLogForAdmin(activity)
        owner.updateWhenAdShowed(adRequest)
        // Clearing adObject after display makes owner.isReady false until onDone stores a new ad.
        owner.adObject = null
    }

    override fun onAdHidden(ad: MaxAd?) {
        owner.updateWhenAdHide(adRequest)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {
        LogUtils.INSTANCE.d("MAX onAdLoadFailed ${adUnitId} and error : ${error.message}")
        owner.partnerInfo.updateStatus(AdEvent.FAILED)
        LogUtils.INSTANCE.d("call AdLoadFailed 3")
        owner.updateWhenAdLoadFailed(adRequest)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        // adObject is cleared before the error is reported, so the failed ad is not offered again.
        owner.adObject = null
        owner.updateWhenAdShowError(adRequest)
    }

    override fun onAdClicked(ad: MaxAd?) {
        owner.updateReportNet(Metrics.Click)
    }

    override fun onDone() {
        val prebidConfig = owner.prebidConfig
        LogUtils.INSTANCE.d("onDone init code : " + owner.adCode)
        // Verbose SDK logging is switched on each time initialization completes.
        AppLovinSdk.getInstance(activity).settings.setVerboseLogging(true)
        val interstitialAd =
            MaxInterstitialAd(owner.adCode, activity)
        // The ad must be stored before the listener is set, because setListener reaches it through
        // owner.adObject.
        owner.adObject = interstitialAd
        interstitialAd.setRevenueListener(
            RevenueListener(
                owner
            )
        )
        (owner.adObject as MaxInterstitialAd?)?.setListener(
            MaxInterstitialListener(
                activity,
                owner,
                adRequest,
                autoShow
            )
        )
        // The Prebid fetch runs only when prebidMethod is MAX and a partner unit code exists;
        // otherwise loadAd starts at once. PrebidInterstitialAdapter receives the MAX ad being
        // loaded.
        val partnerUnitIdBidderCode = prebidConfig?.partnerUnitIdBidderCode
        if (owner.isPrebid() && partnerUnitIdBidderCode != null) {
            val m = owner
            val p = PrebidInterstitialAdapter(m, owner.adObject as MaxInterstitialAd?)
            val adUnit = MediationInterstitialAdUnit(
                activity,
                partnerUnitIdBidderCode,
                m.partnerInfo.getAdUnitFormats(),
                p
            )

            // Each onDone creates its own single-thread executor. start_time is taken just before
            // submission and passed to DemandFetchRunnable.
            val executor = Executors.newSingleThreadExecutor()
            val start_time = System.currentTimeMillis()
            m.loading = false
            executor.execute(DemandFetchRunnable(adUnit, start_time, m, adRequest, 1))

            // Only a positive timeDelay posts TaskRunnable on the main looper after that many
            // milliseconds, sharing the fetch executor.
            if (m.timeDelay > 0) {
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(owner, executor, adRequest, 11),
                    m.timeDelay
                )
            }
        } else {
            (owner.adObject as MaxInterstitialAd?)?.loadAd()
        }
        // Pa_Requests is counted only for non-Prebid loads.
        if (owner.isPrebid().not())
            owner.updateReportNet(Metrics.Pa_Requests)
    }

    /**
     * An initialization failure is reported as a load failure, and no ad object is created.
     */
    override fun onError(error: ErrorCode?) {
        LogUtils.INSTANCE.d("load code " + error)
        owner.updateWhenAdLoadFailed(adRequest)
    }

}
