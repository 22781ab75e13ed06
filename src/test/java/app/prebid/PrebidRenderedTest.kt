package app.prebid

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.rendering.interstitial.InterstitialAdActivity
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer

/** units routed to Prebid's own rendering by the config server, loaded and shown through the SDK's controller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class PrebidRenderedTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private val events = mutableListOf<Any>()

    /**
     * Clears the server address and the bid so the next test starts without them;
     * aUnitWithNoBidFails relies on the bid being null.
     */
    @After fun stop() {
        server.stop()
        System.clearProperty("weldero.server")
        PrebidMobile.bid = null
    }

    /** Serves one Prebid-rendered config per unit (unit to its format) and starts the app. */
    private fun start(vararg units: Pair<String, String>): MainActivity {
        // `list` feeds init's adUnits, and `configs` maps each unit to a single config whose
        // partnerUnitType is Prebid.
        val list = units.joinToString(",") { """{"adUnitId":"${it.first}","adFormat":"${it.second}"}""" }
        val configs = units.joinToString(",") { (id, format) ->
            """"$id":[{"configId":"c-$id","partnerId":"prebid","partnerUnitType":"Prebid","partnerUnitId":"stored-$id",
                "adFormat":"$format","partnerUnitFormat":"$format","adContent":"{}"}]"""
        }
        server = ConfigServer.start(folder.newFile().apply {
            writeText("""{"init":{"data":{"partners":[],"adUnits":[$list]}},"adUnits":{$configs}}""")
        }.toPath())
        // The SDK reads its server from this property, so it must be set before the activity is
        // built.
        System.setProperty("weldero.server", server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The "init done" log under the WeldeRoAd tag marks that the SDK has read the init config.
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
        return activity
    }

    /**
     * Each of up to 400 rounds advances the main looper by 25 ms, then sleeps 25 ms of real time
     * so server threads can answer, about 10 s in all. On timeout the message lists the events
     * seen so far.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out: $events")
    }

    private val loader = object : AdLoaderListener {
        override fun onLoaded() { events += "loaded" }
        override fun onError(e: ErrorCode) { events += e }
    }
    private val shower = object : AdShowedListener {
        override fun onAdHide(reward: RewardModel?) { events += "hide" }
        override fun onError(e: ErrorCode) { events += e }
        override fun onAdShowed() { events += "showed" }
    }

    private fun MainActivity.loadAndShow(unit: String, view: FrameLayout? = null) {
        WeldeRoAdManager.getAdController().loadAndShow(this, unit, view, loader, shower)
        // Any error code ends the wait too, so a failed load fails the assertion rather than
        // timing out.
        waitFor { "showed" in events || events.any { it is ErrorCode } }
    }

    /** The earnings the report server received: value and currency. */
    private fun earnings(): List<String> {
        // Reports are sent after the show, so this waits for one. Each received entry is the path,
        // a space, then the JSON body.
        waitFor { server.services().received().any { "est_earning" in it } }
        return server.services().received().filter { it.startsWith("/reports ") }.map { JSONObject(it.substringAfter(" ")) }
            .filter { it.getString("metric") == "est_earning" }.map { "${it.getDouble("earningValue")} ${it.getString("earningCurrency")}" }
    }

    /**
     * One seat with one bid that carries only a price.
     */
    private fun bid(price: Double) = BidResponse("""{"id":"bid-1","seatbid":[{"seat":"appnexus","bid":[{"price":$price}]}]}""")

    @Test fun aBannerShowsTheBidAndReportsItsPrice() {
        // The bid is set before the app starts, so it is already there when the unit loads.
        PrebidMobile.bid = bid(2.5)
        val activity = start("rendered-banner" to "banner")
        activity.loadAndShow("rendered-banner", FrameLayout(activity))
        assertEquals(listOf("loaded", "showed"), events)
        // Prebid's price is per thousand impressions.
        assertEquals(listOf("0.0025 USD"), earnings())
    }

    @Test fun anInterstitialShowsTheBidInItsHostActivityReportsItsPriceAndHides() {
        PrebidMobile.bid = bid(4.0)
        val activity = start("rendered-full" to "interstitial")
        WeldeRoAdManager.getAdController().loadAndShow(activity, "rendered-full", null, loader, shower)
        var intent: Intent? = null
        waitFor {
            // The SDK starts InterstitialAdActivity, which Robolectric records but does not
            // launch. The loop drains the started intents until that one is found, and the test
            // then builds the host from it.
            intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == InterstitialAdActivity::class.java.name }
            intent != null
        }
        val host = Robolectric.buildActivity(InterstitialAdActivity::class.java, intent).setup()
        waitFor { "showed" in events }
        // Tearing down the host activity closes the ad, which reports hide.
        host.pause().stop().destroy()
        waitFor { "hide" in events }
        assertEquals(listOf("loaded", "showed", "hide"), events)
        // A price of 4.0 per thousand gives 0.004.
        assertEquals(listOf("0.004 USD"), earnings())
    }

    /**
     * No bid is set here, so the load ends in NO_AD.
     */
    @Test fun aUnitWithNoBidFails() {
        val activity = start("no-bid" to "banner")
        activity.loadAndShow("no-bid", FrameLayout(activity))
        assertEquals(listOf(ErrorCode.NO_AD), events)
    }
}
