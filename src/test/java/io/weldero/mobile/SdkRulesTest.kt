package io.weldero.mobile

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.GeoLocator
import app.ads.loadSkipConfig
import app.ads3.AdCacheHolder
import app.ads3.PrefsHolder
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.testmode.TestModeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.prebid.mobile.PrebidMobile
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer

/** The Google Services Framework's id provider, answering one android_id. */
class GsfIds : ContentProvider() {
    /**
     * Every query answers a single android_id row with the current id, whatever the uri or
     * selection.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("name", "value")).apply { addRow(arrayOf("android_id", id)) }
    override fun onCreate() = true
    override fun getType(u: Uri): String? = null
    override fun insert(u: Uri, v: ContentValues?): Uri? = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    /**
     * Each test sets this before the provider is created.
     */
    companion object { var id = "" }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SdkRulesTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private val controller get() = WeldeRoAdManager.getAdController()
    private val events = mutableListOf<Any>()
    private val loader = object : AdLoaderListener {
        override fun onLoaded() { events += "loaded" }
        override fun onError(error: ErrorCode) { events += error }
    }
    private val shower = object : AdShowedListener {
        override fun onAdHide(reward: RewardModel?) { events += "hide" }
        override fun onError(error: ErrorCode) { events += error }
        override fun onAdShowed() { events += "showed" }
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("weldero.server")
        // Reset so later tests start with admin mode off and no bid delay.
        LogUtils.INSTANCE.isAdminMode = false
        PrebidMobile.fetchMillis = 0
    }

    /**
     * Starts the app, and with it the SDK, against the stand-in servers, which serve house banners
     * "capped" (two shows an hour), "unit-capped" (one show an hour, a cap on the unit itself),
     * "refreshed" (every 30 s) and "reported", and AdMob
     * interstitials behind a Prebid bid ("slow", "bid", "admin"), whose load waits at most their
     * refresh time for the bid.
     */
    private fun startSdk(testDevices: String = "{}"): MainActivity {
        val content = JSONObject().put("format", "banner").put("type", "image").put("data", JSONObject()
            .put("title", "T").put("body", "B").put("icon", "").put("logo", "").put("url", "https://reader.example"))
        // The leading quote opens the key; adContent is quoted, so the content arrives as a JSON
        // string.
        fun banner(id: String, extra: String = "") = """"$id":[{"configId":"$id","partnerUnitType":"Direct","adFormat":"banner",
            "partnerUnitFormat":"banner","partnerUnitId":"p-$id","adContent":${JSONObject.quote(content.toString())}$extra}]"""
        fun bid(id: String) = """"$id":[{"configId":"$id","partnerUnitType":"Prebid","prebidMethod":"admob","adFormat":"interstitial",
            "partnerUnitFormat":"interstitial","adContent":"{}","refreshTime":1,"adServerPartnerUnits":{"partnerUnitIdBidderCode":"ca-app-pub-1/$id"}}]"""
        server = ConfigServer.start(folder.newFile().apply { writeText("""{"testDevices":$testDevices,"adUnits":{${banner("reported")},
            ${banner("capped", ""","maxImpressionsPerUser":2,"maxImpressionTime":3600""")}, ${banner("refreshed", ""","refreshTime":30""")},
            ${banner("unit-capped")}, ${bid("slow")}, ${bid("bid")}, ${bid("admin")}},
            "adUnitConfig":{"unit-capped":{"maxImpressionsPerUser":1,"maxImpressionTime":3600}}}""") }.toPath())
        System.setProperty("weldero.server", server.baseUrl())
        GoogleMobileAdsConsentManager.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
        return activity
    }

    /** Runs the main looper 25 ms at a time until done. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds of 25 ms looper time plus a 25 ms sleep: about 5 s.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $events")
    }

    /**
     * Each received line is a path, a space, then JSON; keeps the lines for the path and parses
     * what follows the first space.
     */
    private fun reports(path: String) = server.services().received().filter { it.startsWith("$path ") }.map { JSONObject(it.substringAfter(" ")) }

    @Test
    fun aUnitCappedAtTwoShowsRejectsTheThirdAndItsSkipStateIsSavedAndRead() {
        val activity = startSdk()
        for (shows in 1..3) {
            controller.loadAndShow(activity, "capped", FrameLayout(activity), loader, shower)
            // Each show adds "loaded" and "showed", so n shows make 2n events; a rejection ends
            // the wait with NO_AD.
            waitFor { events.size == 2 * shows || ErrorCode.NO_AD in events }
            // At the cap the SDK keeps the config's show record for the unit and saves it.
            if (shows == 2) waitFor { loadSkipConfig()["capped"] == AdCacheHolder.lazyValue.value["capped"]!! }
        }
        // The third load is rejected by frequency: the SDK asks for a config without this one, and there is none.
        assertEquals(listOf("loaded", "showed", "loaded", "showed", ErrorCode.NO_AD), events)
        // The retry names the rejected unit in its query.
        assertTrue(server.requests().last().endsWith("&reject=capped"))
    }

    @Test
    fun aUnitLevelCapFromTheConfigServerRejectsTheUnitsNextShow() {
        val activity = startSdk()
        for (shows in 1..2) {
            controller.loadAndShow(activity, "unit-capped", FrameLayout(activity), loader, shower)
            // For the first show, more than one event means both arrived; the second show ends in
            // NO_AD, caught by the error check.
            waitFor { events.size > 2 * shows - 1 || events.any { it is ErrorCode } }
        }
        assertEquals(listOf("loaded", "showed", ErrorCode.NO_AD), events)
    }

    @Test
    fun aBannerReloadsAfterItsRefreshTimeWhileResumedAndStopsOnceDestroyed() {
        startSdk()
        // A separate screen whose lifecycle the test drives.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fun show() {
            controller.loadAndShow(screen.get(), "refreshed", FrameLayout(screen.get()).also { screen.get().setContentView(it) }, loader, shower)
            waitFor { "showed" in events }
            events.clear()
        }
        show()
        // 30 s, the refresh time, brings exactly one reload while the screen is resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(listOf<Any>("loaded"), events) // a new ad, which the next call shows
        events.clear()
        show()
        // Once the screen is destroyed, another 30 s brings no reload.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(listOf<Any>(), events)
    }

    @Test
    fun aLoadStillWaitingForItsBidFailsOnceItsTimeIsUp() {
        // The bid fetch now takes 10 s, far longer than the 1 s refresh time, so the load runs out
        // of time first.
        PrebidMobile.fetchMillis = 10_000
        val activity = startSdk()
        val start = SystemClock.uptimeMillis()
        controller.load(activity, "slow", loader)
        waitFor { events.isNotEmpty() }
        // The load failed, so the SDK asked for a config without this one, and there is none.
        assertEquals(listOf(ErrorCode.NO_AD), events)
        // At least 1000 ms, because the load waited out its whole refresh time.
        assertTrue(server.requests().last().endsWith("&reject=slow") && SystemClock.uptimeMillis() - start >= 1000)
    }

    @Test
    fun anImpressionReachesTheReportServerWithItsFieldsAndABidReportGoesToPrebidReports() {
        val activity = startSdk()
        controller.loadAndShow(activity, "reported", FrameLayout(activity), loader, shower)
        controller.load(activity, "bid", loader)
        waitFor { reports("/reports").any { it.optString("metric") == "impression" } && reports("/prebid-reports").isNotEmpty() }
        val impression = reports("/reports").first { it.getString("metric") == "impression" }
        assertEquals("manhuarmtl-ads reported p-reported reported banner US mobile Android",
            listOf("appId", "adUnitId", "partnerId", "configId", "adFormat", "country", "device", "platform").joinToString(" ") { impression.getString(it) })
        assertEquals("bid", reports("/prebid-reports").single().getString("configId"))
    }

    @Test
    fun theCountryIsAskedOnceAndKeptForADay() {
        startSdk()
        var country: String? = null
        runBlocking { GeoLocator.instanceLazy.fetchGeo { country = it } }
        assertEquals("US", country)
        assertEquals(1, server.services().received().count { it == "/detail" })
        // Moves the saved time back 25 hours, past a day, so the next fetch asks again.
        PrefsHolder.sharedPreferences.edit().putLong("TAG_SAVE_LOAD_TIME", System.currentTimeMillis() - 25 * 3_600_000L).commit()
        runBlocking { GeoLocator.instanceLazy.fetchGeo {} }
        assertEquals(2, server.services().received().count { it == "/detail" })
    }

    @Test
    fun aListedDeviceTurnsAdminModeOnAndTheTestScreenClosesOnTheBroadcast() {
        GsfIds.id = "255"
        // Registered under the authority the SDK reads the android_id from.
        Robolectric.buildContentProvider(GsfIds::class.java).create("com.google.android.gsf.gservices")
        // Same testDevices as the unlisted-device test; only GsfIds.id differs.
        val activity = startSdk("""{"ff":{"isAmDevice":true,"isPubDevice":false}}""")
        assertTrue(LogUtils.INSTANCE.isAdminMode)
        // Clears earlier starts, so the next started activity is the test screen.
        shadowOf(activity).clearNextStartedActivities()
        controller.loadAndShow(activity, "admin", null, loader, shower)
        waitFor { "showed" in events }
        val screen = Robolectric.buildActivity(TestModeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Dismissing the dialog hides the ad and finishes the screen.
        ShadowDialog.getLatestDialog().dismiss()
        waitFor { "hide" in events }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnlistedDeviceLeavesAdminModeOff() {
        GsfIds.id = "256"
        Robolectric.buildContentProvider(GsfIds::class.java).create("com.google.android.gsf.gservices")
        startSdk("""{"ff":{"isAmDevice":true,"isPubDevice":false}}""")
        // The SDK sent the device id in a request.
        assertTrue(server.services().received().any { "deviceId=100&" in it })
        assertFalse(LogUtils.INSTANCE.isAdminMode)
    }
}
