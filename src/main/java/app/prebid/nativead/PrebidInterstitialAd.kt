/*
 * Runs a Prebid interstitial inside the BaseInterstitialAd load and show flow. loadAndShow rejects
 * on the frequency check, reuses a ready ad, or builds an InterstitialAdUnit and starts a request
 * on it. When prebidConfig has a bidder code, its prebidMethod is GAM_PREBID_RENDERING and the
 * context is an Activity, the unit is built with a GamInterstitialEventHandler. show displays only
 * when isAllowShow and isReady both pass, and destroy tears the unit down and resets the shared
 * InterstitialState.
 */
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

/**
 * prebidConfig may be null, in which case partnerKey becomes the partner id and loadAndShow never
 * builds the GAM event handler.
 */
class PrebidInterstitialAd(
    partnerKey: String, adCode: String, seatId: String,
    loadDuration: Long, callLoadDelay: Long, adRefreshDelay: Long,
    val prebidConfig: PrebidConfig?
) : BaseInterstitialAd(
    partnerKey, adCode, seatId, loadDuration, callLoadDelay, adRefreshDelay
) {
    // Named apart from BaseAd.adUnit (the ad-unit id), which a property of this class may not hide.
    @JvmField var interstitialAdUnit: CustomInterstitialAdUnit? = null

    // The Prebid state, as the other rendered formats keep it; GamInterstitialEventHandler reads it.
    @JvmField val partnerConfig: Lazy<InterstitialState> = lazy { InterstitialState(prebidConfig?.partnerUnitIdMediation ?: partnerKey, prebidConfig) }

    /**
     * Reading partnerId forces the lazy, so the first read builds InterstitialState; destroy
     * resets that same instance rather than replacing it.
     */
    override val partnerId: String get() {
        return partnerConfig.value.partnerId
    }

    override val currentClassFullName: String get() {
        return AdRequestUtils.md5("PrebidInterstitial")
    }

    /**
     * super.destroy() runs before the unit teardown, and the listener is unregistered last, keyed
     * by the unit's fingerprint.
     */
    override fun destroy() {
        super.destroy()
        interstitialAdUnit?.let { unit ->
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
            PrebidMobilePluginRegister.instance.unregisterEventListener(fingerprint)
        }
        // With the reference cleared, isAllowShow stays false until the next loadAndShow builds a
        // unit.
        interstitialAdUnit = null
        partnerConfig.value.reset()
    }

    override fun isPrebid(): Boolean {
        return true
    }

    /**
     * All four checks must pass; for example, an unshown ad whose load time fails
     * wasLoadTimeLessThanNHoursAgo(1) is still refused.
     */
    override val isAllowShow: Boolean get() {
        return interstitialAdUnit != null && checkIndexShow() && !isAdShowed && wasLoadTimeLessThanNHoursAgo(1)
    }

    /**
     * isReady skips the frequency check, so show tests isAllowShow as well.
     */
    override val isReady: Boolean get() {
        return isLoaded && wasLoadTimeLessThanNHoursAgo(1)
    }

    override fun loadAndShow(isShow: Boolean, adRequest: AdRequest) {
        // The frequency check comes before the ready check, so a cached ad is not reported ready
        // once the cap is hit.
        if (!checkIndexShow()) {
            updateWhenAdRejectFrequency(adRequest, false)
            return
        }

        // A ready ad is reported again without a new request.
        if (isReady) {
            updateWhenAdReady(isShow, adRequest)
            return
        }

        val activity = adRequest.context
        adShowedListener = adRequest.adShowedListener
        val configId = partnerConfig.value.getAdUnitFormats()
        // A PrebidInterstitialAdActivity still held by activityRef is preferred over the request's
        // context.
        val context = PrebidInterstitialAdActivity.activityRef?.get() ?: activity
        // This unit has no event handler and is kept whenever any condition of the GAM branch
        // below fails.
        interstitialAdUnit = InterstitialAdUnit(
            context,
            adCode,
            configId,
            null
        )
        prebidConfig?.let { config ->
            config.partnerUnitIdBidderCode?.let { code ->
                if (config.prebidMethod == AdServer.GAM_PREBID_RENDERING) {
                    if (activity is Activity) {
                        // The handler takes an Activity, so a non-Activity context keeps the plain
                        // unit.
                        val prefsInterstitialEventHandler = GamInterstitialEventHandler(
                            activity,
                            code,
                            this
                        )
                        prefsInterstitialEventHandler.displayChangedCallback = DisplayChangedCallback(this)
                        prefsInterstitialEventHandler.initCallback = AdapterInitCallback(this, 0)
                        val context2 = PrebidInterstitialAdActivity.activityRef?.get() ?: activity
                        interstitialAdUnit = InterstitialAdUnit(
                            context2,
                            adCode,
                            configId,
                            prefsInterstitialEventHandler
                        )
                    }
                }
            }
        }
        // The callback is attached after the final unit is chosen, so it lands on the unit that
        // sends the request.
        interstitialAdUnit?.let {
            it.k = AdReadyCallback(
                this,
                isShow,
                adRequest,
                activity,
                7
            )
        }
        // The countdown starts only for a positive timeDelay; zero or less skips it.
        if (timeDelay > 0) {
            callCountDownTask(timeDelay, adRequest)
        }

        interstitialAdUnit?.let {
            it.b.impOrtbConfig = null
            it.b()
        }
    }

    /**
     * The listener is stored before any check, so error callbacks below reach this request's
     * listener.
     */
    override fun show(adRequest: AdRequest) {
        adShowedListener = adRequest.adShowedListener
        val activity = adRequest.context
        LogUtils.INSTANCE.d("call show full")
        if (isAllowShow && isReady) {
            if (activity is Activity) {
                LogUtils.INSTANCE.d("call show full")
                interstitialAdUnit?.let {
                    it.c()
                }
            } else {
                // Showing needs an Activity context; any other context gets SHOW_ERROR.
                callWhenError(adShowedListener, ErrorCode.SHOW_ERROR)
            }
        } else {
            // REJECT_BY_FREQUENCY is chosen only when checkIndexShow fails; an already shown or
            // too old ad gets SHOW_ERROR.
            callWhenError(adShowedListener, if (checkIndexShow()) ErrorCode.SHOW_ERROR else ErrorCode.REJECT_BY_FREQUENCY)
        }
    }
}
