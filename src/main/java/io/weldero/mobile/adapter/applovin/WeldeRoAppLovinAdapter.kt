/*
 * Connects the ad layer to AppLovin through a single process-wide adapter that builds an
 * AppLovin-backed ad object for each requested format pair and starts the AppLovin SDK with the
 * key from its config. Callers get the adapter through getInstance, run initialize with a
 * completion callback, and then call createAd for each placement. Initialization is skipped when
 * the SDK is already up and NetworkIdRegistry holds the key; otherwise the SDK's cached instances
 * are cleared through reflection before it is started again.
 */
package io.weldero.mobile.adapter.applovin

import ads4.NetworkIdRegistry

import androidx.annotation.Keep

import app.ads.callbacks.AppLovinAppOpenAd
import app.ads.callbacks.AppLovinBannerAd
import app.ads.callbacks.AppLovinInterstitialAd
import app.ads.callbacks.AppLovinInterstitialBannerAd
import app.ads.callbacks.AppLovinInterstitialNativeAd
import app.ads.callbacks.AppLovinNativeAd
import app.ads.callbacks.AppLovinRewardedAd

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

import io.weldero.mobile.core.adapter.AdapterCreateAdParam
import io.weldero.mobile.core.adapter.WelderoAdapterConfig
import io.weldero.mobile.core.adapter.WelderoAdapterFactory
import io.weldero.mobile.core.base.BaseAd
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.utils.LogUtils

@Keep
class WeldeRoAppLovinAdapter(
    private val config: WelderoAdapterConfig
) : WelderoAdapterFactory {

    companion object {
        @Volatile
        private var instance: WeldeRoAppLovinAdapter? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second null check inside synchronized stops two threads from both creating one.
         */
        fun getInstance(config: WelderoAdapterConfig): WeldeRoAppLovinAdapter {
            return instance ?: synchronized(this) {
                // Only the config passed on the very first call is kept; configs given to later
                // calls are ignored.
                instance ?: WeldeRoAppLovinAdapter(config).also { instance = it }
            }
        }
    }

    override fun getNetworkName(): String = "AppLovin"

    /**
     * format is checked together with adFormat first; for example, format=Banner with
     * adFormat=Native misses both combined cases and falls through to AppLovinNativeAd, while
     * Interstitial with Native gets the interstitial-native class.
     */
    override fun createAd(
        format: AdFormat,
        adFormat: AdFormat,
        param: AdapterCreateAdParam
    ): BaseAd? {
        return when {
            format == AdFormat.Interstitial && adFormat == AdFormat.Native -> {
                AppLovinInterstitialNativeAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }
            }

            format == AdFormat.Interstitial && adFormat == AdFormat.Banner -> {
                AppLovinInterstitialBannerAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }
            }

            else -> when (adFormat) {
                AdFormat.Interstitial -> AppLovinInterstitialAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Banner ->  AppLovinBannerAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Rewarded -> AppLovinRewardedAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow,
                    param.prebidConfig,
                ).apply { cacheListener = param.cacheListener }

                AdFormat.Native -> AppLovinNativeAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow, param.prebidConfig
                ).apply { cacheListener = param.cacheListener }

                // App-open ads are built without prebidConfig, unlike every other branch; any
                // adFormat not listed returns null.
                AdFormat.App_Open -> AppLovinAppOpenAd(
                    param.id, param.adCode, param.appKeyId,
                    param.timeDelay, param.timeOut, param.maxShow
                ).apply { cacheListener = param.cacheListener }

                else -> null
            }
        }
    }

    /**
     * The callback receives a Boolean: true after a successful or skipped initialization, false if
     * starting the SDK throws.
     */
    override fun initialize(function: (Any?) -> Any?) {
        val context = config.context
        val sdkKey = config.max

        fun complete(success: Boolean) = function(success)

        // Both privacy flags are set to false on every call, before any SDK instance is obtained
        // or checked.
        AppLovinPrivacySettings.setDoNotSell(false, context)
        AppLovinPrivacySettings.setHasUserConsent(false, context)

        val sdk = AppLovinSdk.getInstance(context)
        // The key counts as known only if an earlier initialization callback added it to
        // NetworkIdRegistry.
        val isSame = sdk.isInitialized && NetworkIdRegistry.entries.contains(sdkKey)

        if (isSame) {
            complete(true)
            return
        }

        // Clear the SDK's cached instances so it can be initialized again with another key.
        try {
            // Setting the static fields to null makes the next AppLovinSdk.getInstance build a
            // fresh SDK object instead of returning the one already initialized.
            val instanceField = AppLovinSdk::class.java.getDeclaredField("instance")
            instanceField.isAccessible = true
            instanceField.set(null, null)

            val sdkInstancesField = AppLovinSdk::class.java.getDeclaredField("sdkInstances")
            sdkInstancesField.isAccessible = true

            // If the value is not a MutableMap, the cast yields null and nothing is cleared,
            // without any error.
            val sdkInstances = sdkInstancesField.get(null)
            (sdkInstances as? MutableMap<*, *>)?.clear()
            LogUtils.INSTANCE.d("✅ AppLovin SDK reset completed, ready to re-init.")
        } catch (e: Exception) {
            // A failed reset is only logged; initialization still goes ahead with whatever
            // instance the SDK returns.
            LogUtils.INSTANCE.d("❌ Error while resetting AppLovin SDK: ${e.message}")
        }

        try {
            // This getInstance call comes after the reset, so settings and initialization apply to
            // the new instance.
            AppLovinSdk.getInstance(context).settings.setVerboseLogging(true)

            val initConfig = AppLovinSdkInitializationConfiguration
                .builder(sdkKey, context)
                .setMediationProvider("max")
                .build()

            // The configuration passed to this callback is ignored; the key is recorded and
            // success is reported whenever the callback runs.
            AppLovinSdk.getInstance(context).initialize(initConfig) { _ ->
                NetworkIdRegistry.entries.add(sdkKey)
                complete(true)
            }
        } catch (e: Exception) {
            // False is reported only when building or starting initialization throws
            // synchronously.
            complete(false)
        }
    }
}
