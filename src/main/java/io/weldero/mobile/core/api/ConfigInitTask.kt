package io.weldero.mobile.core.api

import ads.callback.InitCallback
import ads.config.ConfigLoader
import ads.config.ConfigRunnable
import android.content.Context
import app.ads.GeoLocator
import app.ads3.AdRequestUtils
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.utils.ServerHost
import kotlinx.coroutines.runBlocking

/**
 * Fetches the app's init config (partner keys and ad units) and reports through
 * WeldeRoAd.handleInitResult, from the config host under /v2/init-configs/. The country lookup and
 * the test-device check run here first, so the unit configs and reports that follow carry the
 * country and the admin and publisher-device flags.
 */
class ConfigInitTask(context: Context, listener: InitAdListener) {
    init {
        WeldeRoAd.appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // runBlocking holds the constructing thread until both steps end, so construct this off
        // the main thread.
        runBlocking {
            GeoLocator.instanceLazy.fetchGeo {}
            AdRequestUtils.checkTestDevice(context, WeldeRoAd.apiKey)
        }
        val url = ServerHost.url("https://config.sdk.example/v2/init-configs/?appId=${WeldeRoAd.apiKey}&platForm=Android&appVersion=${WeldeRoAd.appVersion}")
        // run() is called directly, so the loading starts on the constructing thread.
        ConfigRunnable(8, url, ConfigLoader(InitCallback(WeldeRoAd))).run()
    }
}
