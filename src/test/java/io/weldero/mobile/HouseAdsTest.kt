/*
 * End-to-end tests of house ads. Before each test a local HTTP server serves a small PNG icon, a
 * config file listing one Direct unit per format is served through ConfigServer, the SDK is
 * pointed at it through the weldero.server property, and MainActivity is started until init is
 * logged. Each test then loads or shows a unit through the controller and checks the inflated
 * views, click targets, close countdowns, hide callbacks or video playback. The shared showed
 * listener counts shows and collects hide rewards, and waitFor polls with the main looper idled
 * between tries.
 */
package io.weldero.mobile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import app.ima.view.NativeImaAdView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.main.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import app.ads.banner.DirectBannerAd
import io.weldero.mobile.adapter.direct.ads.FullDirectAdActivity
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.AdContent
import io.weldero.mobile.core.models.AdData
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import io.weldero.mobile.core.utils.GoogleMobileAdsConsentManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import servers.ConfigServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** House (Direct) ads of each format, served by the config stand-in, with their images from a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class HouseAdsTest {
    /**
     * Gives a fresh file for each test's config, removed after the test.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ConfigServer
    private lateinit var files: HttpServer
    private lateinit var activity: Activity
    private val controller get() = WeldeRoAdManager.getAdController()
    /**
     * Valid only once startSdk has started files, since it uses the port the system assigned.
     */
    private val base get() = "http://127.0.0.1:${files.address.port}"
    private val hides = mutableListOf<RewardModel?>()
    /**
     * JUnit builds a new instance per test, so this counter and hides start empty each time;
     * showIn and open wait for it to reach 1.
     */
    private var shown = 0
    private val showed = object : AdShowedListener {
        override fun onAdHide(rewardModel: RewardModel?) { hides += rewardModel }
        // Any error reported while showing fails the test with its code.
        override fun onError(errorCode: ErrorCode) = throw AssertionError(errorCode)
        override fun onAdShowed() { shown++ }
    }

    @Before fun startSdk() {
        // Clears the static consent manager so each test starts without one left from a previous
        // test.
        GoogleMobileAdsConsentManager.instance = null
        // A 2x2 bitmap encoded as PNG; the quality value is ignored for this lossless format.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system choose a free port, read back through files.address.
        files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/icon.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        // Builds a one-unit array whose adContent is a JSON string rather than a nested object;
        // unit("banner", …) gets configId "banner-1".
        fun unit(format: String, data: JSONObject) = JSONArray().put(JSONObject().put("configId", "$format-1")
            .put("partnerUnitType", "Direct").put("adFormat", format).put("partnerUnitFormat", format)
            .put("adContent", JSONObject().put("format", format).put("type", "image").put("data", data).toString()))
        fun data(title: String) = JSONObject().put("title", title).put("body", "$title body").put("icon", "$base/icon.png")
            .put("logo", "").put("url", "https://reader.example/$title")
        // One linear creative whose media file is $base/ad.mp4, the URI the video test expects on
        // the VideoView.
        val vast = "<VAST><Ad><InLine><Creatives><Creative><Linear><MediaFiles><MediaFile><![CDATA[$base/ad.mp4]]></MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"
        // Keys are the unit names the tests use; "video" and "clip" reuse the interstitial format,
        // and only open and rewarded set closeTime 1000, matching their showFull calls, while
        // interstitial expects 5000.
        val units = JSONObject()
            .put("banner", unit("banner", data("banner")))
            .put("native", unit("native", data("native").put("cta", "Open")))
            .put("interstitial", unit("interstitial", data("interstitial")))
            .put("open", unit("open", data("open").put("closeTime", 1000)))
            .put("rewarded", unit("rewarded", data("rewarded").put("closeTime", 1000)))
            .put("video", unit("interstitial", data("video").put("video", JSONObject().put("url", "").put("format", "vast").put("vastContent", vast))))
            .put("clip", unit("interstitial", data("clip").put("video", JSONObject().put("url", "$base/clip.mp4").put("format", "mp4").put("vastContent", ""))))
        server = ConfigServer.start(folder.newFile().apply { writeText(JSONObject().put("adUnits", units).toString()) }.toPath())
        // Set before the activity is built and cleared in stop, so it does not carry over to other
        // tests.
        System.setProperty("weldero.server", server.baseUrl())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setup finishes only after the SDK logs "init done" under the WeldeRoAd tag.
        waitFor { "init done" in ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
    }

    @After fun stop() {
        server.stop()
        files.stop(0)
        System.clearProperty("weldero.server")
    }

    /**
     * Up to 800 tries 25 ms apart, about 20 seconds; each try idles the main looper so posted
     * callbacks run, and the sleep gives background loads time.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun showIn(unit: String) = FrameLayout(activity).also {
        controller.loadAndShow(activity, unit, it, null, showed)
        waitFor { shown == 1 }
    }

    /** Shows a full-screen unit and opens the screen it starts. */
    private fun open(unit: String): FullDirectAdActivity {
        // No container is passed, so the ad opens its own screen; Robolectric only records the
        // started intent, so the screen is built from it here.
        controller.loadAndShow(activity, unit, null, null, showed)
        waitFor { shown == 1 }
        return Robolectric.buildActivity(FullDirectAdActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    /** The close button waits out its countdown, then closes the screen. */
    private fun showFull(unit: String, closeMillis: Long): FullDirectAdActivity {
        val screen = open(unit)
        val close = screen.requireViewById<ImageView>(R.id.iv_close)
        // With closeMillis 1000 the button must still be hidden at 900 ms and shown by 1100 ms,
        // which pins the countdown to that window.
        shadowOf(Looper.getMainLooper()).idleFor(closeMillis - 100, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, close.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(screen.isFinishing)
        return screen
    }

    @Test
    fun aUnitLoadsAndShowsThroughTheController() {
        var loaded = false
        controller.load(activity, "banner", object : AdLoaderListener {
            override fun onLoaded() { loaded = true }
            override fun onError(error: ErrorCode) = throw AssertionError(error)
        })
        waitFor { loaded }
        assertTrue(controller.isReady("banner"))
        val container = FrameLayout(activity)
        controller.show(activity, "banner", container, showed)
        // No wait here: the test expects onAdShowed before show returns for a loaded unit.
        assertEquals(1, shown)
        assertEquals("banner body", container.requireViewById<TextView>(R.id.ad_body).text)
    }

    @Test
    fun aBannerMadeWithoutTheSdksCacheShowsWithNoError() {
        val data = AdData("alone", "alone body", "$base/icon.png", logo = "", url = "https://reader.example/alone")
        // Built directly from its content instead of through the controller; shown is checked
        // right after loadAndShow returns.
        DirectBannerAd("alone", "Direct", "alone", 0, 0, 0, AdContent("banner", "image", data))
            .loadAndShow(true, AdRequest.Builder(activity).withView(FrameLayout(activity)).adShowedListener(showed).build())
        assertEquals(1, shown)
    }

    @Test
    fun aBannerShowsItsIconAndAClickOpensItsUrl() {
        val container = showIn("banner")
        val icon = container.requireViewById<ImageView>(R.id.ad_icon)
        // The icon is fetched from the file server in the background, so its drawable arrives
        // later.
        waitFor { icon.drawable is BitmapDrawable }
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://reader.example/banner"))
        val browser = ActivityInfo().apply { packageName = "browser"; name = "browser.Main"; applicationInfo = ApplicationInfo() }
        // Registers an activity for the VIEW intent so the click's start resolves.
        shadowOf(activity.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply { activityInfo = browser })
        // Clicks the container's last child, the view added last.
        container.getChildAt(container.childCount - 1).performClick()
        assertEquals(view.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aNativeAdFillsItsViews() {
        val container = showIn("native").let { it.getChildAt(it.childCount - 1) } // the loading placeholder stays beneath
        assertEquals("native", container.requireViewById<TextView>(R.id.ad_headline).text)
        assertEquals("Open", container.requireViewById<TextView>(R.id.ad_call_to_action).text)
        waitFor { container.requireViewById<ImageView>(R.id.ad_icon).drawable is BitmapDrawable }
    }

    @Test
    fun anInterstitialClosesAfterTheDefaultFiveSeconds() {
        showFull("interstitial", 5000)
        // A non-rewarded close gives one onAdHide with a null reward.
        assertEquals(listOf<RewardModel?>(null), hides)
    }

    @Test
    fun anAppOpenAdClosesAfterItsCloseTime() {
        val screen = showFull("open", 1000)
        assertEquals("App Open", screen.intent.getStringExtra("type"))
        assertEquals(listOf<RewardModel?>(null), hides)
    }

    @Test
    fun aRewardedAdEndsInItsReward() {
        showFull("rewarded", 1000)
        // Two hides: a null one first, then one carrying the reward.
        assertEquals(listOf(null, RewardModel("reward", 1)), hides)
    }

    @Test
    fun aVideoAdPlaysAndReportsProgress() {
        val screen = open("video")
        // The IMA view appears in ad_video only after the VAST is handled, so the test waits for
        // it.
        waitFor { screen.requireViewById<FrameLayout>(R.id.ad_video).getChildAt(0) is NativeImaAdView }
        val player = screen.requireViewById<FrameLayout>(R.id.ad_video).getChildAt(0) as NativeImaAdView
        val video = player.requireViewById<VideoView>(R.id.ad_media)
        assertEquals("$base/ad.mp4", shadowOf(video).videoURIString)
        val heard = CopyOnWriteArrayList<String>() // what IMA's callbacks hear, from the progress timer's thread too
        player.addCallback(object : VideoAdPlayer.VideoAdPlayerCallback {
            override fun onAdProgress(info: AdMediaInfo, progress: VideoProgressUpdate) { heard += "${progress.currentTimeMs}/${progress.durationMs}" }
            override fun onEnded(info: AdMediaInfo) { heard += "ended" }
            override fun onError(info: AdMediaInfo) { heard += "error" }
            override fun onContentComplete() { heard += "complete" }
        })
        // Registers a 10,000 ms duration with no preparation delay for that URL, so prepare
        // returns at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$base/ad.mp4"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val media = MediaPlayer().apply { setDataSource("$base/ad.mp4"); prepare() }
        // Seeking before the prepared callback makes the first progress report 2500/10000.
        video.seekTo(2_500)
        shadowOf(video).onPreparedListener.onPrepared(media)
        assertTrue(media.isPlaying)
        waitFor { "2500/10000" in heard }
        shadowOf(video).onCompletionListener.onCompletion(media)
        // Progress strings are filtered out; completion must report ended, then content complete,
        // in that order.
        assertEquals(listOf("ended", "complete"), heard.filter { "/" !in it })
    }

    @Test
    fun aVideoFileAdPlaysMutedInExoPlayerWhileShown() {
        val screen = open("clip")
        val view = screen.requireViewById<FrameLayout>(R.id.ad_video).getChildAt(0) as PlayerView
        val player = view.player as ExoPlayer
        // The player's item is the clip's URL and its volume is 0, which is what muted means here.
        assertEquals("$base/clip.mp4" to 0f, player.currentMediaItem!!.localConfiguration!!.uri.toString() to player.volume)
        assertTrue(player.playWhenReady && player.playbackState == Player.STATE_BUFFERING)
        screen.requireViewById<FrameLayout>(R.id.ad_video).removeView(view) // detached: the player is released
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
