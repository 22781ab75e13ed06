/*
 * Holds the SDK-wide state and entry points for loading ads. `init` picks the API key, checks
 * consent, starts the config task on the IO scope, registers app lifecycle observers and
 * initializes the adapters, with results reported through `initAdListener`. `getAdUnits` builds a
 * config URL that excludes rejected adapters and loads it on `AdConfigLoader`'s executor.
 * `handleLoadError` either reports a final error or retries with a cloned request, and
 * `notifyNoAd` fails every request queued for a unit in `requestsByAdUnit`. `setIsDebug` and
 * `setInitAdListener` must be called before `init`, because `init` reads both.
 */
package io.weldero.mobile.core.api

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import adapter.AdapterController
import io.weldero.mobile.adapter.prebid.utils.PrebidInterstitialAdActivity
import io.weldero.mobile.core.adapter.WelderoAdapterConfig
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseInterstitialAd
import io.weldero.mobile.core.interfaces.AppDeActiveListener
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.interfaces.WeldeRoAdController
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.core.utils.ServerHost
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prebid.nativead.BannerAdRenderer
import app.ads2.AdConfigSource
import app.ads2.AdEventForwarder
import loader.ConfigRequest
import app.ads2.WeldeRoAdAdapter
import loader.PubStarAdLifecycle
import ads.config.AdConfigLoader
import adapter.AdapterRegistry
import ads2.AdModel
import ads2.AdUnit
import app.ads2.AdTaskLambda
import state.AdConsentState
import io.weldero.mobile.core.interfaces.IAdModel
import app.ads3.AdRequestUtils
import app.ads3.AdUnitRegistry
import app.ads3.AppLifecycleObserver
import app.ads3.PrefsHolder

object WeldeRoAd {

    // Both scopes share one parent job
    private val parentJob = Job()
    /**
     * Both scopes use a plain `Job`, not a supervisor, so an uncaught exception in any child
     * cancels the parent and every coroutine in both scopes.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + parentJob)
    val ioScope = CoroutineScope(Dispatchers.IO + parentJob)
    /**
     * `toBooleanStrictOrNull` returns null for "null", so debug mode starts as false until
     * `setIsDebug` changes it.
     */
    var isDebug = "null".toBooleanStrictOrNull() ?: false
    var initAdListener: InitAdListener? = null
    /**
     * Starts as the manifest meta-data key name; `init` replaces it with the placeholder in debug
     * or with the manifest value otherwise.
     */
    @JvmField var apiKey = "io.weldero.key"
    @JvmField var appVersion = ""
    @JvmField var device = "mobile"
    val observers = CopyOnWriteArrayList<Any>()
    /**
     * Maps an ad unit id to the requests waiting on it; `notifyNoAd` fails them all and drops the
     * entry.
     */
    val requestsByAdUnit = HashMap<String, CopyOnWriteArrayList<AdRequest>>()
    val pendingRequests = CopyOnWriteArrayList<AdModel>()

    val eventHandler = WeldeRoAdAdapter(this)
    /**
     * The same `WeldeRoAdAdapter` instance as `eventHandler`, exposed through the controller
     * interface.
     */
    @JvmField val adController: WeldeRoAdController = eventHandler
    @JvmField val appDeActiveListeners = CopyOnWriteArrayList<AppDeActiveListener>()

    /** Reports the init outcome: the init config's fetch and the consent gate end here. */
    fun handleInitResult(success: Boolean) {
        // If no listener is set, the outcome is dropped without any callback.
        if (success) initAdListener?.onDone() else initAdListener?.onError(ErrorCode.INIT_ERROR)
    }

    @JvmStatic
    fun WeldeRoAd.notifyNoAd(
        request: AdRequest,
        adUnit: String,
        rejectUnits: MutableList<String>
    ) {
        // Clears the caller's list in place, so the next config request for this unit rejects no
        // adapters.
        rejectUnits.clear()
        // Each queued request gets `NO_AD` before the entry is removed; the triggering request is
        // notified last.
        requestsByAdUnit[adUnit]?.forEach {
            it.adLoaderListener?.onError(ErrorCode.NO_AD)
        }
        if (requestsByAdUnit.containsKey(adUnit)) {
            requestsByAdUnit.remove(adUnit)
        }
        request.adLoaderListener?.onError(ErrorCode.NO_AD)
    }

    /**
     * Requests the configuration of an ad unit, excluding the rejected adapters.
     */
    @JvmStatic
    fun WeldeRoAd.getAdUnits(
        request: AdRequest,
        adUnitId: String,
        adapters: MutableList<String>
    ) {
        // The loader is tied to this request, unit and reject list before the URL exists, so the
        // load result can be routed back.
        val configLoader = AdConfigLoader(AdConfigSource(this, request, adUnitId, adapters))

        val location = AdRequestUtils.getSavedGeo()
        val currentDevice = WeldeRoAd.device

        // For adapters ["a","b"] this gives "reject=a&reject=b"; an empty list gives "" and the
        // URL omits the suffix.
        val joinedAdapters = ArrayList(adapters).joinToString("&") { "reject=$it" }

        // When the unit is not in the registry, the URL carries no `adFormat` or `testAds`
        // parameters.
        val adUnit = AdUnitRegistry.adUnits.filterIsInstance<AdUnit>().firstOrNull { it.adUnitId == adUnitId }

        val url = ServerHost.url(if (adUnit != null) {
            // Any format not listed here is sent as "custom".
            val adUnitType = when (adUnit.adFormat) {
                AdFormat.Interstitial -> "interstitial"
                AdFormat.Banner -> "banner"
                AdFormat.App_Open -> "open"
                AdFormat.Native -> "native"
                AdFormat.Rewarded -> "rewarded"
                AdFormat.Video -> "video"
                AdFormat.OfferWall -> "offerwall"
                else -> "custom"
            }
            "https://config.sdk.example/v2/ad-unit-configs/?adUnitId=$adUnitId&location=$location&platForm=Android&appVersion=${WeldeRoAd.appVersion}&device=$currentDevice${if (joinedAdapters.isNotEmpty()) "&$joinedAdapters" else ""}&adFormat=${adUnitType}&testAds=${LogUtils.INSTANCE.isPubDevice()}"
        } else {
            "https://config.sdk.example/v2/ad-unit-configs/?adUnitId=$adUnitId&location=$location&platForm=Android&appVersion=${WeldeRoAd.appVersion}&device=$currentDevice${if (joinedAdapters.isNotEmpty()) "&$joinedAdapters" else ""}"
        })
        LogUtils.INSTANCE.d("request : $url")
        val rq = ConfigRequest(adUnitId, adapters)
        val data = Pair<String, IAdModel>(url, rq)
        // Runs on the executor, so this method returns before the config arrives.
        AdConfigLoader.executor.submit { configLoader.load(data) }
    }

    /**
     * Handles ad unit failure by fetching ad configs again.
     */
    @JvmStatic
    fun WeldeRoAd.handleLoadError(request: AdRequest, adUnitId: String, error: ErrorCode) {
        // These two errors end the attempt: the reject list is reset, `showAdWithReqType` runs on
        // main, and the error goes to the loader listener or, if there is none, to the show
        // listener.
        if (error == ErrorCode.NO_AD || error == ErrorCode.NO_VIEW_TO_ATTACH) {
            val rejectUnit = error.rejectList
            rejectUnit.clear()
            mainScope.launch {
                AdRequestUtils.showAdWithReqType(request)
            }
            val adLoaderListener = request.adLoaderListener
            if (adLoaderListener != null) {
                adLoaderListener.onError(error)
            } else {
                request.adShowedListener?.onError(error)
            }
        } else {
            val rejectUnitIds = error.rejectList
            // The ref is filled with the original request first, so `BannerAdRenderer`, built
            // inside `clone`, holds a non-null ref. It sees the clone once the assignment
            // completes.
            val clonedRequest = Ref.ObjectRef<AdRequest>()
            clonedRequest.element = request
            clonedRequest.element = request.clone(
                adLoaderListener = BannerAdRenderer(request, adUnitId, clonedRequest, this),
                adShowedListener = AdEventForwarder(this, request, adUnitId, 1)
            )
            ioScope.launch {
                // The retry runs on the IO scope with the unit id, its reject list and the ref to
                // the cloned request.
                with(AdTaskLambda(this@handleLoadError, adUnitId, rejectUnitIds, clonedRequest, 5)) { run() }
            }
        }
    }

    /**
     * Initializes WeldeRo Ads SDK and initializes adapters.
     *
     * - Validates API Key.
     * - Checks consent & requests ad config.
     * - Registers lifecycle callbacks.
     */
    @Keep
    fun init(context: Context) {
        // Set first so every later log line follows the debug flag.
        LogUtils.INSTANCE.enableDebug(isDebug)
        BaseInterstitialAd.isAdShowed = false
        // With consent already granted, `init` reports done and returns. It reads no key,
        // registers no observers and initializes no adapters.
        if (AdConsentState.consentGranted) {
            initAdListener?.onDone()
            return
        }
        // In debug the placeholder is used; otherwise a missing or blank manifest value sends
        // `INIT_ERROR` to the listener and then throws, so callers must catch.
        apiKey = if (isDebug)
            "APP_ID_PLACEHOLDER"
        else {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            val value = bundle.getString("io.weldero.key")
            if (!value.isNullOrBlank()) {
                value
            } else {
                initAdListener?.onError(ErrorCode.INIT_ERROR)
                throw IllegalStateException("Missing required meta-data 'io.weldero.key' in AndroidManifest.xml")
            }
        }

        // Forwards the adapter initialization result to the registered listener
        val adapterCaller = object : InitAdListener {
            override fun onDone() {
                initAdListener?.onDone()
            }

            override fun onError(errorCode: ErrorCode) {
                initAdListener?.onError(errorCode)
            }
        }
        // Assigned before the consent check, so the preferences are set even when `init` stops
        // there.
        PrefsHolder.sharedPreferences = context.getSharedPreferences("pub_star_prefs", Context.MODE_PRIVATE)

        // Without ad-request consent, `init` reports `CONSENT_NOT_SETTING` and skips the config
        // task, lifecycle setup and adapter initialization.
        if (!GoogleMobileAdsConsentManager.getInstance(context).canRequestAds()) {
            initAdListener?.onError(ErrorCode.CONSENT_NOT_SETTING)
            return
        }
        ioScope.launch { ConfigInitTask(context, adapterCaller) }

        // When the application context is not an `Application`, the activity start and lifecycle
        // registration are skipped, but adapters are still initialized.
        val application = context.applicationContext as? Application
        if (application != null) {
            val intent = Intent(context, PrebidInterstitialAdActivity::class.java)
            LogUtils.INSTANCE.d("call noUI")
            // `NEW_TASK` is required because `context` may not be an `Activity`.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "NoUI"
            context.startActivity(intent)
            // One observer instance receives both process lifecycle events and per-activity
            // callbacks.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver.instance)
            application.registerActivityLifecycleCallbacks(AppLifecycleObserver.instance)

            val lifecycleAd = PubStarAdLifecycle(context, this)
            // The entry is added only if no equal entry is already pending.
            if (!AppLifecycleObserver.pendingUnits.contains(lifecycleAd)) {
                AppLifecycleObserver.pendingUnits.add(lifecycleAd)
            }
        }

        // The adapter callback is empty; the init result reaches the listener through
        // `adapterCaller`.
        AdapterController.initialize(
            AdapterRegistry.adapters,
            WelderoAdapterConfig(isDebug = isDebug, context = context),
            callback = {},
            initAdListener = adapterCaller
        )
    }

    /** Registers a listener for initialization events. */
    @Keep
    fun setInitAdListener(adListener: InitAdListener): WeldeRoAd {
        // Returns the object so calls can be chained before `init`.
        this.initAdListener = adListener
        return this
    }

    /** Enables or disables debug mode globally. */
    @Keep
    fun setIsDebug(isDebug: Boolean): WeldeRoAd {
        // Must be set before `init`, which reads it for logging, key choice and adapter config.
        this.isDebug = isDebug
        return this
    }
}
