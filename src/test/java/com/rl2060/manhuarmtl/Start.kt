package com.rl2060.manhuarmtl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.rl2060.manhuarmtl.main.ui.MainActivity
import example.reader.ReaderServer
import io.weldero.mobile.core.api.WeldeRoAdManager
import io.weldero.mobile.core.interfaces.AdShowedListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.RewardModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import servers.ConfigServer
import java.nio.file.Paths

/**
 * Starts the app as a launcher would (BaseApp, then MainActivity) and prints what the screen
 * shows, with the stand-in servers started and the ad SDK's config server serving house ads. Not one of the tests: run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        // The app reads the reader host from this property, so it is set to the server's bound
        // port before the activity is built.
        System.setProperty("reader.host", "http://127.0.0.1:${ReaderServer.start().address.port}")
        val server = ConfigServer.start(Paths.get(javaClass.getResource("/servers/house-ads.json")!!.toURI()))
        System.setProperty("weldero.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sdk = { ShadowLog.getLogsForTag("WeldeRoAd").map { it.msg } }
        // Unlike the tests' helper, this does not throw. After 800 rounds (about 20 s of sleep) it
        // just returns, so the printout still runs and a missed banner shows as "(not shown)".
        val waitFor = { done: () -> Boolean ->
            for (i in 0 until 800) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(25)
            }
        }
        waitFor { "init done" in sdk() }
        // The house banner, loaded and shown through the SDK's controller as a publisher would.
        val banner = FrameLayout(activity)
        var shown = false
        WeldeRoAdManager.getAdController().loadAndShow(activity, "home_banner", banner, null, object : AdShowedListener {
            override fun onAdHide(rewardModel: RewardModel?) {}
            override fun onError(errorCode: ErrorCode) {}
            override fun onAdShowed() { shown = true }
        })
        waitFor { shown }
        // The server is stopped before printing, so nothing else reaches the SDK log.
        server.stop()
        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}, title \"${activity.supportActionBar?.title}\"")
        printTree(activity.window.decorView, "  ")
        println("Ad SDK: ${sdk().joinToString()}")
        println("House ad home_banner${if (shown) "" else " (not shown)"}:")
        printTree(banner, "  ")
        // Only a dialog that is still showing is printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog:")
            printTree(it.window!!.decorView, "  ")
        }
    }

    private fun printTree(view: View, indent: String) {
        // A hidden view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // An id with no resource entry name makes getResourceEntryName throw; runCatching turns
        // that into null.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Prints text views that have text, and material views that have a named id. Other views
        // are passed through, and children keep the same indent, so the output is a flat list.
        if (view is TextView && view.text.isNotEmpty() || id != null && view.javaClass.name.contains("android.material")) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${(view as? TextView)?.let { ": ${it.text}" } ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), indent)
    }
}
