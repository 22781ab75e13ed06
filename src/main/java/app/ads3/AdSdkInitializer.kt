/*
 * Starts the Google Mobile Ads or AppLovin MAX SDK for a network type and key, and reports the
 * outcome to an InitAdListener. Both entry points share initConfigs, which holds per network the
 * key whose start was recorded, so a repeat call with that key reports done without starting
 * again. initialize dispatches on the enum constant and hands completion to callback objects.
 * initialize2 dispatches on the enum's ordinal, writes initConfigs in its own completion lambdas,
 * and for AppLovin clears the SDK's static instance field through reflection before starting
 * again. Empty keys and other network types report INIT_ERROR.
 */
package app.ads3

import android.content.Context

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds

import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import io.weldero.mobile.core.utils.LogUtils

object AdSdkInitializer {
    /**
     * Public and mutable, shared by both initialize methods; a type with no entry never matches a
     * key, so it always goes on to start its SDK.
     */
    val initConfigs = mutableMapOf<NetType, String>()

    /** Starts AdMob's or AppLovin's SDK once per key: a key already started reports done at once. */
    @JvmStatic
    fun initialize(context: Context, type: NetType, key: String, listener: InitAdListener?) {
        // With a null listener the elvis yields Unit and nothing is reported; the empty-key check
        // runs before the cache lookup.
        if (key.isEmpty()) return listener?.onError(ErrorCode.INIT_ERROR) ?: Unit
        // Only an equal key for this type ends here; a different key for the same type falls
        // through and starts the SDK again.
        if (initConfigs[type] == key) return listener?.onDone() ?: Unit
        when (type) {
            NetType.Admob -> MobileAds.initialize(context, AdmobInitCallback(key, type, listener))
            // The MAX configuration carries the key and the mediation provider "max"; completion
            // goes to ForwardingCallback, which also gets the context.
            NetType.MAX -> AppLovinSdk.getInstance(context).initialize(
                AppLovinSdkInitializationConfiguration.builder(key, context).setMediationProvider("max").build(),
                ForwardingCallback(context, key, type, listener)
            )
            else -> listener?.onError(ErrorCode.INIT_ERROR)
        }
    }
    /**
     * Every outcome reaches the non-null listener. Branches are picked by ordinal, so reordering
     * NetType's constants changes which SDK a type starts.
     */
    fun initialize2(
        context: Context,
        type: NetType,
        key: String,
        listener: InitAdListener
    ) {
        if (key.isEmpty()) {
            listener.onError(ErrorCode.INIT_ERROR)
            return
        }
        when (type.ordinal) {
            // Google Mobile Ads
            2 -> {
                // Here the cache check is the map alone; the AppLovin branch also needs the SDK to
                // report itself initialized.
                if (initConfigs[type] == key) {
                    listener.onDone()
                    return
                }
                // The completion status is ignored: the key is recorded on every completion, so
                // the next call with the same key returns at once.
                MobileAds.initialize(context) { _ ->
                    initConfigs[type] = key
                    listener.onDone()
                }
            }

            // AppLovin
            4 -> {
                // Nếu đã init đúng key → gọi onDone ngay

                if (AppLovinSdk.getInstance(context).isInitialized && initConfigs[type] == key) {
                    listener.onDone()
                    return
                }

                // The reset runs whenever the early return did not fire, first start included; if
                // the field is missing or cannot be set, the exception is only logged and the
                // start goes ahead with whatever getInstance returns.
                try {
                    // Lấy field "instance" trong AppLovinSdk
                    val fieldInstance = AppLovinSdk::class.java.getDeclaredField("instance")
                    fieldInstance.isAccessible = true

                    // Reset instance về null
                    fieldInstance.set(null, null)

                    LogUtils.INSTANCE.d("✅ AppLovin SDK reset completed, ready to re-init.")

                } catch (e: Exception) {
                    LogUtils.INSTANCE.d("❌ Error while resetting AppLovin SDK: ${e.message}")
                }

                try {
                    val initConfig =
                        AppLovinSdkInitializationConfiguration.builder(key, context)
                            .setMediationProvider("max")
                            .build()

                    // Success is judged by isInitialized on a fresh getInstance call, not by the
                    // callback argument; on failure initConfigs keeps its previous key for this
                    // type.
                    AppLovinSdk.getInstance(context).initialize(initConfig) { _ ->
                        if (AppLovinSdk.getInstance(context).isInitialized) {
                            initConfigs[type] = key
                            listener.onDone()
                        } else {
                            listener.onError(ErrorCode.INIT_ERROR)
                        }
                    }

                } catch (e: Exception) {
                    // Only exceptions thrown while building the configuration or calling
                    // initialize arrive here; a failure reported later goes through the callback's
                    // else branch.
                    e.printStackTrace()
                    LogUtils.INSTANCE.d("AppLovins initialize error with $key - ${e.message}")
                    listener.onError(ErrorCode.INIT_ERROR)
                }
            }

            else -> {
                // Any ordinal other than 2 or 4.
                listener.onError(ErrorCode.INIT_ERROR)
            }
        }
    }


}
