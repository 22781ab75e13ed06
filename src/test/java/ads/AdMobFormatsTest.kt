package ads

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.main.ui.MainActivity
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.PrebidBidderStatus
import io.weldero.mobile.core.models.RewardModel
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.admob.CustomPrebidRewardedAdapter
import org.prebid.mobile.admob.PrebidBannerAdapter
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer

/** AdMob units routed to the Google network by the config server, loaded and shown through the SDK's controller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class AdMobFormatsTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private val events = mutableListOf<Any>()

    @After fun stop() {
        server.stop()
        // The property is cleared so later tests build their normal https URLs again.
        System.clearProperty("weldero.server")
        // These statics live for the whole process, so a reward, native ad, bid or fetch delay
        // left here would leak into the next test.
        MobileAds.reward = null; MobileAds.nativeAd = null; MobileAds.paidValue = null; MobileAds.requests.clear()
        PrebidMobile.bid = null; PrebidMobile.fetchMillis = 0
    }

    /** Serves one AdMob config per unit (format to partner format, extra keys) and starts the app. */
    private fun start(vararg units: Triple<String, String, String>): MainActivity {
        // adFormat is the part before '/', so "interstitial/banner" gives "interstitial".
        val list = units.joinToString(",") { """{"adUnitId":"${it.first}","adFormat":"${it.second.substringBefore('/')}"}""" }
        val configs = units.joinToString(",") { (id, formats, extra) ->
            """"$id":[{"configId":"c-$id","partnerId":"admob","partnerUnitId":"ca-app-pub-1/$id","adFormat":"${formats.substringBefore('/')}",
                "partnerUnitFormat":"${formats.substringAfter('/')}","adContent":"{}"$extra}]"""
        }
        server = ConfigServer.start(folder.newFile().apply {
            // prebidAccountId "acc-1" is the value the bid test expects PrebidMobile to report.
            writeText("""{"init":{"data":{"partners":[],"prebidAccountId":"acc-1","adUnits":[$list]}},"adUnits":{$configs}}""")
        }.toPath())
        // The property is set before the activity starts, because init fetches from the server
        // during startup.
        System.setProperty("weldero.server", server.baseUrl())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This blocks until the SDK logs "init done" under the tag WeldeRoAd.
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
        return activity
    }

    private fun waitFor(done: () -> Boolean) {
        // The loop runs 400 rounds of 25 ms, about 10 s of both looper time and wall time, before
        // failing with the events seen so far.
        for (i in 0 until 400) {
            // This advances the main looper's clock so delayed posts such as timeouts run, and the
            // sleep lets network threads progress.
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
        override fun onAdHide(reward: RewardModel?) { events += "hide"; reward?.let { events += it } }
        override fun onError(e: ErrorCode) { events += e }
        override fun onAdShowed() { events += "showed" }
    }

    private fun MainActivity.loadAndShow(unit: String, view: FrameLayout? = null) {
        WeldeRoAdManager.getAdController().loadAndShow(this, unit, view, loader, shower)
        // Waiting stops at the first show or at any error, so a failed load does not hang the
        // test.
        waitFor { "showed" in events || events.any { it is ErrorCode } }
    }

    @Test fun aBannerFillsItsView() {
        val activity = start(Triple("b", "banner/banner", ""))
        val container = FrameLayout(activity)
        activity.loadAndShow("b", container)
        assertEquals(listOf("loaded", "showed"), events)
        // The AdView placed in the container must have content of its own, not merely be attached.
        assertTrue((container.getChildAt(0) as com.google.android.gms.ads.AdView).childCount > 0)
    }

    @Test fun anInterstitialAndAnMrecShownFullScreenShowAndHide() {
        // "m" is a banner-format partner unit behind an interstitial ad unit, so it is shown
        // full-screen too.
        val activity = start(Triple("i", "interstitial/interstitial", ""), Triple("m", "interstitial/banner", ""))
        for (unit in listOf("i", "m")) {
            events.clear()
            activity.loadAndShow(unit)
            // Dismissing the latest dialog is what closes the full-screen ad.
            ShadowDialog.getLatestDialog().dismiss()
            waitFor { "hide" in events }
            assertEquals(listOf("loaded", "showed", "hide"), events)
        }
    }

    @Test fun aRewardedAdEndsInOnAdHideWithTheReward() {
        MobileAds.reward = object : RewardItem {
            override fun getType() = "coins"
            override fun getAmount() = 5
        }
        val activity = start(Triple("r", "rewarded/rewarded", ""))
        activity.loadAndShow("r")
        ShadowDialog.getLatestDialog().dismiss()
        waitFor { "hide" in events }
        // onAdHide runs twice, first with the reward (logged as "hide" then the model) and then
        // with null.
        assertEquals(listOf("loaded", "showed", "hide", RewardModel("coins", 5), "hide"), events)
    }

    @Test fun aNativeAdBindsItsViewsAndItsPaidEventIsReportedAsEarning() {
        MobileAds.nativeAd = object : NativeAd() {
            override fun getHeadline() = "Chapter 12 is out"
        }
        // 1,500,000 micros is 1.5 EUR, the amount the earning report must carry.
        MobileAds.paidValue = AdValue("EUR", 1_500_000)
        val activity = start(Triple("n", "native/native", ""))
        val container = FrameLayout(activity)
        activity.loadAndShow("n", container)
        val adView = container.getChildAt(0) as NativeAdView
        assertEquals(MobileAds.nativeAd, adView.nativeAd)
        assertEquals("Chapter 12 is out", adView.findViewById<TextView>(R.id.ad_headline)!!.text)
        // The report is sent asynchronously, so the test waits for it before reading.
        waitFor { server.services().received().any { "est_earning" in it } }
        // Each received entry is "<path> <body>", and /reports bodies are JSON.
        val earning = server.services().received().filter { it.startsWith("/reports ") }.map { JSONObject(it.substringAfter(" ")) }
            .single { it.getString("metric") == "est_earning" }
        assertEquals("1.5 EUR", "${earning.getDouble("earningValue")} ${earning.getString("earningCurrency")}")
    }

    @Test fun anAppOpenAdShows() {
        val activity = start(Triple("o", "open/open", ""))
        activity.loadAndShow("o")
        // The ad is never dismissed, so no hide is expected.
        assertEquals(listOf("loaded", "showed"), events)
    }

    @Test fun aBidsIdReachesTheAdMobRequestAndTheBidderStatusIsReported() {
        PrebidMobile.bid = BidResponse("""{"id":"bid-1","seatbid":[{"seat":"appnexus","bid":[{"price":2.5,
            "ext":{"prebid":{"targeting":{"hb_bidder":"appnexus"}}}}]}]}""")
        val activity = start(Triple("pb", "banner/banner", ""","partnerUnitType":"Prebid","prebidMethod":"admob","adCode":"stored-1",
            "adServerPartnerUnits":{"partnerUnitId":"p-1","partnerUnitIdBidderCode":"ca-app-pub-1/pb"},
            "partnerUnits":[{"partnerUnitId":"seat-a","bidderCode":"appnexus"}]"""))
        activity.loadAndShow("pb", FrameLayout(activity))
        assertEquals(listOf("loaded", "showed"), events)
        // The bid id reaches AdMob through the banner adapter's network extras.
        val extras = MobileAds.requests.last().getNetworkExtrasBundle(PrebidBannerAdapter::class.java)
        assertEquals("bid-1", extras.getString("PrebidBannerAdapterExtraId"))
        // appnexus answered in the bid, so its bidder status becomes Response.
        val bidders = WeldeRoAd.pendingRequests.first { it.id == "pb" }.adNets.first().listBidder
        assertEquals(PrebidBidderStatus.Response, bidders.first { it.bidderCode == "appnexus" }.status)
        assertEquals("acc-1", PrebidMobile.getPrebidServerAccountId())
    }

    @Test fun aSlowBidFetchStillLetsTheAdMobLoadStartAfterTimeDelay() {
        // The 1.5 s fetch outlasts refreshTime 1. The load still succeeds after the fetch, with
        // exactly one AdMob request.
        PrebidMobile.fetchMillis = 1500
        val activity = start(Triple("sn", "interstitial/native", ""","partnerUnitType":"Prebid","prebidMethod":"admob","refreshTime":1,
            "adServerPartnerUnits":{"partnerUnitId":"p-2","partnerUnitIdBidderCode":"ca-app-pub-1/sn"}"""))
        val start = System.currentTimeMillis()
        WeldeRoAdManager.getAdController().load(activity, "sn", loader)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        assertTrue(System.currentTimeMillis() - start >= 1500 && MobileAds.requests.size == 1)
    }

    @Test fun aLateBidFailsAPrebidInterstitialAtTimeDelayAndARewardedOneLoadsWithItsBid() {
        // The 3 s fetch makes the interstitial fail before the fetch ends, and no AdMob request
        // follows even after 3.5 s.
        PrebidMobile.fetchMillis = 3000
        val prebid = { id: String -> ""","partnerUnitType":"Prebid","prebidMethod":"admob","refreshTime":1,
            "adServerPartnerUnits":{"partnerUnitId":"p-$id","partnerUnitIdBidderCode":"ca-app-pub-1/$id"}""" }
        val activity = start(Triple("si", "interstitial/interstitial", prebid("si")), Triple("sr", "rewarded/rewarded", prebid("sr")))
        val start = System.currentTimeMillis()
        WeldeRoAdManager.getAdController().load(activity, "si", loader)
        waitFor { events.isNotEmpty() }
        assertTrue(events.single() is ErrorCode && System.currentTimeMillis() - start < 3000)
        // This waits past the fetch's end to show that a late bid starts no load.
        waitFor { System.currentTimeMillis() - start > 3500 }
        assertTrue(MobileAds.requests.isEmpty())
        // An empty seatbid still carries its id into the rewarded request.
        events.clear(); PrebidMobile.fetchMillis = 0; PrebidMobile.bid = BidResponse("""{"id":"bid-2","seatbid":[]}""")
        WeldeRoAdManager.getAdController().load(activity, "sr", loader)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        assertEquals("bid-2", MobileAds.requests.single().getNetworkExtrasBundle(CustomPrebidRewardedAdapter::class.java).getString("PrebidRewardedAdapterExtraId"))
    }
}
