package com.tp.ads

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.tp.adx.sdk.bean.TPPayloadInfo
import com.tp.adx.sdk.event.InnerSendEventMessage
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradPlusAdxTest {

    /**
     * Gson builds the bid from JSON, so each test gives only the fields it uses.
     */
    private fun bid(json: String) = Gson().fromJson(json, TPPayloadInfo.SeatBid.Bid::class.java)

    @Test
    fun eachDistinctImpressionUrlIsHitOnceWithItsMacrosFilled() {
        val hits = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 picks a free port. Each request is logged and answered 200 with no body (-1).
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { hits += it.requestURI.toString(); it.sendResponseHeaders(200, -1); it.close() }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // The sender fills the macros: CACHEBUSTING with eight word characters, ERRORCODE with 0,
        // ASSETURI with the asset passed in.
        val pixel = "$base/burl?cb=[CACHEBUSTING]&e=[ERRORCODE]&a=[ASSETURI]"
        val events = LinkedBlockingQueue<Pair<String, Int>>()
        val message = object : InnerSendEventMessage() {
            override fun sendThirdShowStart(event: String, result: Int) { events += event to result }
        }
        // The same burl appears at the top level and twice-listed in ext, yet must be requested
        // once.
        TrackingNotifier.trackImpressions(bid("""{"burl":"$pixel","ext":{"burl":["$pixel","$base/ext"],"impurl":["$base/imp"]}}"""), message, "v.mp4")
        // Events arrive off the test thread, so poll with a 10 s limit: first 6145 with -1, then
        // 6150 with 1.
        assertEquals("6145" to -1, events.poll(10, SECONDS))
        assertEquals("6150" to 1, events.poll(10, SECONDS))
        server.stop(0)
        assertEquals(listOf("/ext", "/imp"), hits.filter { !it.startsWith("/burl") }.sorted())
        assertTrue(hits.single { it.startsWith("/burl") }.matches(Regex("/burl\\?cb=\\w{8}&e=0&a=v.mp4")))
    }

    @Test
    fun aDeepLinkThatNoAppOpensFallsBackToTheFallbackLink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val fallback = Uri.parse("https://example.com/fallback")
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Only the fallback link, viewed as BROWSABLE, resolves to an app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, fallback).addCategory(Intent.CATEGORY_BROWSABLE), browser)

        val payload = bid("""{"ext":{"deeplink":"shop://item/1","fallback":"$fallback"}}""")
        assertTrue(AdActions.handleClickAction(app, "https://example.com/target", payload, null))
        assertEquals(fallback, shadowOf(app).nextStartedActivity.data)
        // Exactly one activity started: neither the deep link nor the target link was opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
