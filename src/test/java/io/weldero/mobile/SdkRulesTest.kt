package io.weldero.mobile

import adapter.AdapterController
import ads.config.AdConfigLoader
import ads2.AdNet
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfigTask
import app.ads.GeoLocator
import app.ads.loadSkipConfig
import app.ads3.AdCacheHolder
import app.ads3.PrefsHolder
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.adapter.AdapterCreateAdParam
import io.weldero.mobile.core.adapter.WelderoAdapterFactory
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.BaseAd
import io.weldero.mobile.core.base.BaseBannerAd
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.AdFormat
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import io.weldero.mobile.testmode.TestModeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import loader.ConfigRequest
import network.AdNetwork
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer

/**
 * Stands for the house banner (app.ads.banner.DirectBannerAd) until it lands: it loads at once (or
 * never, for unit "slow"), shows and then schedules its refresh, as the formats do.
 */
class TestBanner(p: AdapterCreateAdParam) : BaseBannerAd(p.id, p.adCode, p.appKeyId, p.timeDelay, p.timeOut, p.maxShow) {
    init { cacheListener = p.cacheListener; last = this }

    override fun loadAndShow(show: Boolean, adRequest: AdRequest) {
        loads++
        if (!checkIndexShow()) updateWhenAdRejectFrequency(adRequest)
        else if (id == "slow") callCountDownTask(timeDelay, adRequest)
        else updateWhenAdLoaded(show, adRequest)
    }

    override fun show(adRequest: AdRequest) {
        updateWhenAdShowed(adRequest)
        adRequest.view?.let { reloadAd(it, adRequest) }
    }

    companion object { var loads = 0; lateinit var last: TestBanner }
}

/** The Google Services Framework's id provider, answering one android_id. */
class GsfIds : ContentProvider() {
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("name", "value")).apply { addRow(arrayOf("android_id", id)) }
    override fun onCreate() = true
    override fun getType(u: Uri): String? = null
    override fun insert(u: Uri, v: ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    companion object { var id = "" }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SdkRulesTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private val errors = mutableListOf<ErrorCode>()

    @Before fun fakeHouseAdapter() {
        GoogleMobileAdsConsentManager.instance = null
        AdapterController.adapterFactories[AdNetwork.Direct] = object : WelderoAdapterFactory {
            override fun createAd(input: AdFormat, output: AdFormat, param: AdapterCreateAdParam): BaseAd = TestBanner(param)
            override fun getNetworkName() = "Direct"
            override fun initialize(callback: Function1<*, *>?) {}
        }
    }

    @After fun stop() {
        AdapterController.adapterFactories.remove(AdNetwork.Direct)
        server.stop()
        System.clearProperty("weldero.server")
        LogUtils.INSTANCE.isAdminMode = false
    }

    /** Starts the app, and with it the SDK, against the stand-in servers. */
    private fun startSdk(testDevices: String = "{}"): MainActivity {
        server = ConfigServer.start(folder.newFile().apply { writeText("""{"testDevices":$testDevices}""") }.toPath())
        System.setProperty("weldero.server", server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
        return activity
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** A house banner's config of unit "home" as the config server sends it, parsed by the SDK. */
    private fun entry(configId: String, config: String = "", data: String = ""): AdNet = AdConfigLoader.parseAdConfig(JSONObject(
        """{"data":{"config":{"configId":"$configId","partnerUnitType":"Direct","adFormat":"banner","partnerUnitFormat":"banner",
        "partnerUnitId":"$configId"$config,"adContent":"{\"format\":\"banner\",\"type\":\"image\",\"data\":{\"title\":\"T\",\"body\":\"B\",
        \"icon\":\"\",\"logo\":\"\",\"url\":\"https://reader.example\"}}"}$data}}"""), ConfigRequest("home", mutableListOf()))

    private fun request(activity: AppCompatActivity) = AdRequest.Builder(activity).adLoaderListener(object : AdLoaderListener {
        override fun onLoaded() {}
        override fun onError(error: ErrorCode) { errors += error }
    }).build()

    private fun reports(path: String) = server.services().received().filter { it.startsWith("$path ") }.map { JSONObject(it.substringAfter(" ")) }

    @Test
    fun aUnitCappedAtTwoShowsRejectsTheThirdAndItsSkipStateIsSavedAndRead() {
        val request = request(startSdk())
        val capped = entry("capped", ""","maxImpressionsPerUser":2,"maxImpressionTime":3600""")
        repeat(2) {
            capped.showOrLoad(false, request)
            capped.showOrLoad(true, request)
        }
        capped.showOrLoad(false, request)
        assertEquals(listOf(ErrorCode.REJECT_BY_FREQUENCY), errors)
        AdConfigTask.saveSkipConfig()
        assertEquals(AdCacheHolder.lazyValue.value, loadSkipConfig())
        // A config whose limits changed drops the capped record, and its entry comes marked for it.
        assertTrue(entry("capped", data = ""","frequency":[{"configId":"capped","maxImpressionsPerUser":3,"maxImpressionTime":3600}]""").enabled)
    }

    @Test
    fun aBannerReloadsAfterItsRefreshTimeWhileResumedAndStopsOnceDestroyed() {
        startSdk()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val container = FrameLayout(screen.get()).also { screen.get().setContentView(it) }
        val request = AdRequest.Builder(screen.get()).withView(container).build()
        val banner = entry("refreshed", ""","refreshTime":30""").apply { configIndex = 0 } // as ConfigCallback numbers it
        banner.showOrLoad(false, request)
        banner.showOrLoad(true, request)
        val loads = TestBanner.loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(loads + 1, TestBanner.loads)
        banner.showOrLoad(true, request)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(loads + 1, TestBanner.loads)
    }

    @Test
    fun aSlowLoadFailsOnceItsTimeIsUp() {
        // The formats time a load with their refresh time: the config's maxLoadTime reaches no ad.
        val request = request(startSdk())
        entry("slow", ""","refreshTime":5""").showOrLoad(false, request)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf<ErrorCode>(), errors)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(ErrorCode.LOADED_ERROR), errors)
    }

    @Test
    fun anImpressionReachesTheReportServerWithItsFieldsAndABidReportGoesToPrebidReports() {
        val request = request(startSdk())
        val reported = entry("reported")
        reported.showOrLoad(false, request)
        reported.showOrLoad(true, request)
        TestBanner.last.updateReportNet(Metrics.Prebid_Request)
        waitFor { reports("/reports").any { it.optString("metric") == "impression" } && reports("/prebid-reports").isNotEmpty() }
        val impression = reports("/reports").first { it.getString("metric") == "impression" }
        assertEquals("manhuarmtl-ads home reported reported banner US mobile Android",
            listOf("appId", "adUnitId", "partnerId", "configId", "adFormat", "country", "device", "platform").joinToString(" ") { impression.getString(it) })
        assertEquals("reported", reports("/prebid-reports").single().getString("configId"))
    }

    @Test
    fun theCountryIsAskedOnceAndKeptForADay() {
        startSdk()
        var country: String? = null
        runBlocking { GeoLocator.instanceLazy.fetchGeo { country = it } }
        assertEquals("US", country)
        assertEquals(1, server.services().received().count { it == "/detail" })
        PrefsHolder.sharedPreferences.edit().putLong("TAG_SAVE_LOAD_TIME", System.currentTimeMillis() - 25 * 3_600_000L).commit()
        runBlocking { GeoLocator.instanceLazy.fetchGeo {} }
        assertEquals(2, server.services().received().count { it == "/detail" })
    }

    @Test
    fun aListedDeviceTurnsAdminModeOnAndTheTestScreenClosesOnTheBroadcast() {
        GsfIds.id = "255"
        Robolectric.buildContentProvider(GsfIds::class.java).create("com.google.android.gsf.gservices")
        val activity = startSdk("""{"ff":{"isAmDevice":true,"isPubDevice":false}}""")
        assertTrue(LogUtils.INSTANCE.isAdminMode)
        shadowOf(activity).clearNextStartedActivities()
        TestBanner(AdapterCreateAdParam("log", "", "", -1, -1, -1)).showLogForAdmin(activity)
        val screen = Robolectric.buildActivity(TestModeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestBanner.last.updateWhenAdHide(request(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnlistedDeviceLeavesAdminModeOff() {
        GsfIds.id = "256"
        Robolectric.buildContentProvider(GsfIds::class.java).create("com.google.android.gsf.gservices")
        startSdk("""{"ff":{"isAmDevice":true,"isPubDevice":false}}""")
        assertTrue(server.services().received().any { "deviceId=100&" in it })
        assertFalse(LogUtils.INSTANCE.isAdminMode)
    }
}
