package app.ads.callbacks

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** units that the config routes to AppLovin MAX, loaded and shown through the SDK's controller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class AppLovinMaxTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private lateinit var activity: Activity
    private val events = mutableListOf<String>()
    private val listener = object : AdLoaderListener, AdShowedListener {
        override fun onLoaded() { events += "loaded" }
        override fun onError(errorCode: ErrorCode) { events += "error $errorCode" }
        override fun onAdShowed() { events += "showed" }
        override fun onAdHide(reward: RewardModel?) { events += "hide ${reward?.let { "${it.type} ${it.amount}" }}" }
    }

    private fun config(id: String, format: String, extra: String = "") =
        """{"configId":"$id","partnerId":"max","adFormat":"$format","partnerUnitFormat":"$format","partnerUnitId":"max-$format",
            "appKeyId":"sdk-key","adContent":"{}"$extra}"""

    @Before fun start() {
        // This is reset so consent state from an earlier test does not carry over.
        GoogleMobileAdsConsentManager.instance = null
        val units = """{"banner":[${config("b1", "banner")}],"inter":[${config("i1", "interstitial")}],
            "reward":[${config("r1", "rewarded")}],"bid":[${config("p1", "interstitial", ""","partnerUnitType":"Prebid",
            "prebidMethod":"applovin_max","refreshTime":1""")}]}"""
        server = ConfigServer.start(folder.newFile().apply {
            writeText("""{"init":{"data":{"partners":[{"partnerId":"max","appKeyId":"sdk-key"}],"adUnits":[]}},"adUnits":$units}""")
        }.toPath())
        System.setProperty("weldero.server", server.baseUrl())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("weldero.server")
        AppLovinSdk.reward = null
        PrebidMobile.fetchMillis = 0
    }

    private fun waitFor(done: () -> Boolean) {
        // The loop runs 800 rounds with a 25 ms sleep, about 20 s of wall time before failing.
        for (i in 0 until 800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $events")
    }

    private fun closeTheAd() {
        ShadowDialog.getLatestDialog().dismiss()
        // This runs the close callbacks posted on dismiss before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun aBannerFillsItsRow() {
        val row = FrameLayout(activity).also { activity.addContentView(it, FrameLayout.LayoutParams(-1, -2)) }
        WeldeRoAdManager.getAdController().loadAndShow(activity, "banner", row, listener, listener)
        waitFor { "showed" in events }
        // Exactly one child must be present, the banner's content.
        assertTrue((row.getChildAt(0) as MaxAdView).childCount == 1)
    }

    @Test fun anInterstitialShowsAndHides() {
        WeldeRoAdManager.getAdController().loadAndShow(activity, "inter", null, listener, listener)
        waitFor { "showed" in events }
        closeTheAd()
        assertEquals(listOf("loaded", "showed", "hide null"), events)
    }

    @Test fun aRewardedAdEndsInOnAdHideWithTheReward() {
        AppLovinSdk.reward = object : MaxReward {
            override fun getLabel() = "coins"
            override fun getAmount() = 5
        }
        WeldeRoAdManager.getAdController().loadAndShow(activity, "reward", null, listener, listener)
        waitFor { "showed" in events }
        closeTheAd()
        // Only the last two events are compared: the hide with the reward, then a plain one.
        assertEquals(listOf("hide coins 5", "hide null"), events.takeLast(2))
    }

    @Test fun aLoadWhoseBidOutlastsItsTimeoutFails() {
        PrebidMobile.fetchMillis = 3000
        val started = System.currentTimeMillis()
        WeldeRoAdManager.getAdController().load(activity, "bid", listener)
        waitFor {
            // Looper time advances 100 ms per round, so the 1 s timeout fires while the 3 s fetch
            // is still running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            events.isNotEmpty()
        }
        // The bid was still out: the 1 s timeout failed the load and the retry found no other config.
        assertEquals(listOf("error NO_AD"), events)
        assertTrue(System.currentTimeMillis() - started < 3000)
        // The retry's config request names p1 as rejected, so that config is not served again.
        assertTrue("reject=p1" in server.requests().last())
    }
}
