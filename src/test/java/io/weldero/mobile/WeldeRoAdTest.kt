package io.weldero.mobile

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import ads.config.AdConfigLoader
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.IAdModel
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer

@RunWith(RobolectricTestRunner::class)
class WeldeRoAdTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer

    /**
     * Writes the config to a temporary file, starts the server on it, and points the SDK at it.
     */
    private fun serve(json: String) {
        server = ConfigServer.start(folder.newFile().apply { writeText(json) }.toPath())
        System.setProperty("weldero.server", server.baseUrl())
    }

    @Before fun freshConsentManager() {
        // A consent manager from an earlier test would carry its answer over.
        GoogleMobileAdsConsentManager.instance = null
    }

    @After fun stop() {
        // Only tests that call serve start a server.
        if (::server.isInitialized) server.stop()
        System.clearProperty("weldero.server")
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun initLogs() = ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg }

    @Test
    @Config(qualifiers = "en-rUS")
    fun theAppsStartInitialisesTheSdkAgainstTheConfigServer() {
        // No partners and no units, so init only has to finish.
        serve("""{"init":{"data":{"partners":[],"adUnits":[]}}}""")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "init done" in initLogs() }
        // Every network's adapter is in the build and starts.
        assertFalse(initLogs().any { it.startsWith("init error") })
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun withoutConsentInitEndsInConsentNotSetting() {
        serve("{}")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().dismiss() // the UMP form, left unanswered
        shadowOf(Looper.getMainLooper()).idle()
        // The consent error is the only init log, and "init done" never appears.
        assertEquals(listOf("init error CONSENT_NOT_SETTING"), initLogs())
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun outsideTheEeaConsentIsNotRequired() {
        // A plain Activity, so consent is gathered without starting the SDK.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var done = false
        WeldeRoAdManager.gatherConsent(activity) { done = true }
        // The callback ran before gatherConsent returned, and no dialog was shown.
        assertTrue(done)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds())
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun insideTheEeaTheAnswerIsAskedOnceAndKept() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = GoogleMobileAdsConsentManager.getInstance(activity)
        var gathered = 0
        manager.gatherConsent(activity) { gathered++ }
        assertFalse(manager.canRequestAds())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.canRequestAds())
        val asked = ShadowDialog.getShownDialogs().size
        // The second call shows no new dialog but still calls back, so the count reaches 2.
        manager.gatherConsent(activity) { gathered++ }
        assertEquals(asked, ShadowDialog.getShownDialogs().size)
        assertEquals(2, gathered)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun aConfigWithoutItsNetworkIsRetriedWithoutItsIdAndTheUnitEndsInNoAd() {
        // The quotes are escaped so adContent is a JSON string inside the config.
        val content = """{\"format\":\"banner\",\"type\":\"image\",\"data\":{\"title\":\"T\",\"body\":\"B\",\"icon\":\"\",\"logo\":\"\",\"url\":\"https://example.org\"}}"""
        serve("""{"init":{"data":{"partners":[],"adUnits":[{"adUnitId":"home","adFormat":"banner"}]}},
            "adUnits":{"home":[{"configId":"c1","partnerUnitType":"Direct","partnerId":"max","adFormat":"banner","partnerUnitFormat":"banner","adContent":"$content"}]}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "init done" in initLogs() }
        var error: ErrorCode? = null
        WeldeRoAdManager.getAdController().load(activity, "home", object : AdLoaderListener {
            override fun onError(e: ErrorCode) { error = e }
            override fun onLoaded() {}
        })
        waitFor { error != null }
        assertEquals(ErrorCode.NO_AD, error)
        // The first two requests: the original, then the retry that names c1.
        val (first, retry) = server.requests()
        assertTrue("adFormat=banner" in first && "reject" !in first)
        assertTrue("reject=c1" in retry)
    }

    @Test
    fun aPrebidUnitWithoutAdContentOrAdServerIdsKeepsItsOwnId() {
        // The least a model needs: unit "home", with nothing rejected yet.
        val model = object : IAdModel { override fun getAdUnit() = "home"; override fun getListAdReject() = emptyList<String>() }
        val adNet = AdConfigLoader.parseAdConfig(JSONObject("""{"data":{"config":{"configId":"c1","partnerUnitType":"Prebid",
            "prebidMethod":"admob","partnerUnitId":"ca-app-pub-1/home","adServerPartnerUnits":{}}}}"""), model)
        // With no adContent and an empty adServerPartnerUnits, the unit keeps its own
        // partnerUnitId.
        assertNull(adNet.adContent)
        assertEquals("ca-app-pub-1/home", adNet.partnerUnitId)
    }
}
