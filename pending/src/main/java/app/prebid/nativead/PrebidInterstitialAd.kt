package app.prebid.nativead

import android.app.Activity

import app.ads.callbacks.AdReadyCallback

import ads2.AdServer

import app.ads3.AdRequestUtils

import io.weldero.mobile.adapter.prebid.utils.PrebidInterstitialAdActivity
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidConfig
import io.weldero.mobile.core.utils.LogUtils

import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.rendering.CustomInterstitialAdUnit
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRegister

class PrebidInterstitialAd(
    partnerKey: String, adCode: String, seatId: String,
    loadDuration: Long, callLoadDelay: Long, adRefreshDelay: Long,
    private val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(
    partnerKey, adCode, seatId, loadDuration, callLoadDelay, adRefreshDelay
) {
    private var adUnit: CustomInterstitialAdUnit? = null

    private val partnerConfig: PartnerConfig
        by lazy { PartnerConfigInitializer(AdServer.PREBID, this, partnerKey).init() }

    override fun getPartnerId(): String {
        return partnerConfig.partnerId
    }

    override fun getCurrentClassFullName(): String {
        return AdRequestUtils.md5("PrebidInterstitial")
    }

    override fun destroy() {
        super.destroy()
        adUnit?.let { unit ->
            // Stop the bid loader's refresh timer and release its requester
            unit.c?.let { bidLoader ->
                val refreshTimerTask = bidLoader.g
                LogUtil.print(3, "CustomBidLoader", "Cancel refresh timer")
                refreshTimerTask.cancelRefreshTimer()
                refreshTimerTask.cancelRefreshTimer()
                refreshTimerTask.refreshHandler = null
                bidLoader.b?.destroy()
                bidLoader.d = null
                bidLoader.e = null
            }
            unit.e?.let { controller ->
                controller.bidInterstitialView.destroy()
                controller.listener = null
                controller.interstitialViewListener = null
            }
            unit.j?.destroy()
            unit.k = null
            val fingerprint = unit.b.fingerprint
            PrebidMobilePluginRegister.instance.unregisterEventListener()
        }
        // With the unit cleared, isAllowShow returns false until the next load.
        adUnit = null
        partnerConfig.reset()
    }

    override fun isPrebid(): Boolean {
        return true
    }

    override fun isAllowShow(): Boolean {
        // Showing needs a unit, a passing frequency check, no earlier show of this ad, and a load
        // within the last hour.
        return adUnit != null && checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1)
    }

    override fun isReady(): Boolean {
        // A loaded ad older than one hour counts as not ready, so loadAndShow builds and loads a
        // new unit.
        return isLoaded() && wasLoadTimeLessThanNHoursAgo(1)
    }

    override fun loadAndShow(isShow: Boolean, adRequest: AdRequest) {
        // Frequency rejection is checked before a ready ad is reused, so a loaded ad is not
        // reported ready once the limit is reached.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest, false)
            return
        }

        if (isReady()) {
            updateWhenAdReady(isShow, adRequest)
            return
        }

        val activity = adRequest.context
        setAdShowedListener(adRequest.getAdShowedListener())
        val configId = partnerConfig.adFormats
        // The activity held by PrebidInterstitialAdActivity takes precedence; the request context
        // is the fallback.
        val context = PrebidInterstitialAdActivity.activityRef?.get() ?: activity
        adUnit = PrebidInterstitialAdUnit(
            context,
            adCode,
            configId,
            null
        )
        // The GAM rendering unit replaces the plain one only when a bidder code is set, the method
        // is GAM_PREBID_RENDERING and the request context is an Activity; otherwise the unit built
        // above, with a null event handler, is used.
        prebidConfig?.let { config ->
            config.partnerUnitIdBidderCode?.let { code ->
                if (config.prebidMethod == AdServer.GAM_PREBID_RENDERING) {
                    if (activity is Activity) {
                        val prefsInterstitialEventHandler = GamInterstitialEventHandler(
                            activity,
                            code,
                            this
                        )
                        prefsInterstitialEventHandler.displayChangedCallback = DisplayChangedCallback(this)
                        prefsInterstitialEventHandler.initCallback = AdapterInitCallback(this, 0)
                        val context2 = PrebidInterstitialAdActivity.activityRef?.get() ?: activity
                        adUnit = PrebidInterstitialAdUnit(
                            context2,
                            adCode,
                            configId,
                            prefsInterstitialEventHandler
                        )
                    }
                }
            }
        }
        // The ready callback is attached before the load call below starts.
        adUnit?.let {
            it.k = AdReadyCallback(
                this,
                isShow,
                adRequest,
                activity,
                7
            )
        }
        if (timeDelay > 0) {
            callCountDownTask(timeDelay, adRequest)
        }

        adUnit?.let {
            it.b.impOrtbConfig = null
            it.b()
        }
    }

    override fun show(adRequest: AdRequest) {
        val adShowedListener = adRequest.getAdShowedListener()
        setAdShowedListener(adShowedListener)
        val activity = adRequest.context
        LogUtils.d("call show full")
        // Showing requires an Activity context; any other context reports SHOW_ERROR.
        if (isAllowShow() && isReady()) {
            if (activity is Activity) {
                LogUtils.d("call show full")
                adUnit?.let {
                    it.c()
                }
            } else {
                callWhenError(getAdShowedListener(), ErrorCode.SHOW_ERROR)
            }
        } else {
            // REJECT_BY_FREQUENCY is reported only when the frequency check fails; any other
            // refusal is SHOW_ERROR.
            callWhenError(getAdShowedListener(), if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY)
        }
    }
}
