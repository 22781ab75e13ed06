/*
 * Connects the ad layer to Prebid-based ad classes through a process-wide singleton adapter.
 * createAd maps a placement format and a creative format to a wrapper class, and each created ad
 * gets the cache listener from the parameter object. Initialization does no setup work and only
 * reports success to the caller.
 */
package io.weldero.mobile.adapter.prebid

import androidx.annotation.Keep

import app.prebid.nativead.BannerAdWrapper
import app.prebid.nativead.PrebidBannerAd
import app.prebid.nativead.PrebidInterstitialAd
import app.prebid.nativead.PrebidInterstitialBannerAd
import app.prebid.nativead.PrebidNativeAdWrapper
import app.prebid.nativead.PrebidRewardedAd

import io.weldero.mobile.core.adapter.AdapterCreateAdParam
import io.weldero.mobile.core.adapter.WelderoAdapterConfig
import io.weldero.mobile.core.adapter.WelderoAdapterFactory
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.BaseAd
import io.weldero.mobile.core.models.AdFormat

import kotlinx.coroutines.launch

@Keep
class WeldeRoPrebidAdapter(
    val config: WelderoAdapterConfig
) : WelderoAdapterFactory {

    val GAD_VERSION: String = "23.5.0"

    @Keep
    override fun createAd(
        format: AdFormat,
        adFormat: AdFormat,
        param: AdapterCreateAdParam
    ): BaseAd? {
        // The combined format and adFormat checks come first; for example, format=Interstitial
        // with adFormat=Native returns a BannerAdWrapper, not a native wrapper.
        return when {
            format == AdFormat.Interstitial && adFormat == AdFormat.Native -> {
                BannerAdWrapper(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }
            }

            format == AdFormat.Interstitial && adFormat == AdFormat.Banner -> {
                PrebidInterstitialBannerAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }
            }

            else -> when (adFormat) {
                // Reached for any format when adFormat alone decides the class; App_Open and other
                // unlisted formats return null because this adapter has no class for them.
                AdFormat.Interstitial -> PrebidInterstitialAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Banner -> PrebidBannerAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Rewarded -> PrebidRewardedAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Native -> PrebidNativeAdWrapper(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig
                ).apply { cacheListener = param.cacheListener }

                else -> null
            }
        }
    }

    @Keep
    override fun initialize(function: (Any?) -> Any?) {
        // The callback is posted to WeldeRoAd.mainScope rather than called directly, so it runs
        // later on that scope and not before initialize returns.
        WeldeRoAd.mainScope.launch {
            function(true)
       }
    }

    @Keep
    override fun getNetworkName(): String = "Prebid"

    companion object {
        @Volatile
        private var instance: WeldeRoPrebidAdapter? = null

        @Keep
        fun getInstance(config: WelderoAdapterConfig): WeldeRoPrebidAdapter {
            // Same double-checked locking as the other adapters: the config from the first call is
            // kept, and later configs are ignored.
            return instance ?: synchronized(this) {
                instance ?: WeldeRoPrebidAdapter(config).also { instance = it }
            }
        }
    }

}
