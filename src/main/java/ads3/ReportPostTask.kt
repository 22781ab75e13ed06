/*
 * Runs one of three unrelated jobs, chosen by which constructor built the instance: posting a JSON
 * string to a report endpoint over HTTP, handing a lifecycle event to a LifecycleRegistry once, or
 * stepping a SwipeDismissBehavior's settle animation frame by frame and then telling its dismiss
 * listener. Each constructor fixes classId, which run() switches on, and fills only the fields its
 * own branch reads; the rest stay null or false. The !! reads in run() hold only because each
 * branch is reached through the constructor that set its fields.
 */
package ads3

import ads.config.TestDeviceClient
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.behavior.SwipeDismissBehavior
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.core.utils.ServerHost
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

class ReportPostTask : Runnable {

    // Selects which of the three tasks run() performs
    private val classId: Int

    private var testDeviceClient: TestDeviceClient? = null

    private var isPrebid = false
    private var requestData: String? = null

    /**
     * Posts requestData as JSON; isPrebid chooses the prebid endpoint, and a non-null
     * testDeviceClient turns on debug logging of the outcome.
     */
    constructor(requestData: String, testDeviceClient: TestDeviceClient?,isPrebid:Boolean) {
        this.classId = 0
        this.requestData = requestData
        this.testDeviceClient = testDeviceClient
        this.isPrebid = isPrebid
    }

    /**
     * Property initializers run before any secondary constructor's body, so this null and the one
     * on event do not undo values the lifecycle constructor assigns.
     */
    private var lifecycle: LifecycleRegistry? = null

    constructor(lifecycle: LifecycleRegistry, event: Lifecycle.Event) {
        this.classId = 1
        this.lifecycle = lifecycle
        this.event = event
        testDeviceClient = null
        isPrebid = false
    }

    private var viewToDismiss: View? = null
    private var swipeDismissBehavior: SwipeDismissBehavior<*>? = null
    /**
     * Used two ways: the lifecycle task starts it false and sets it after delivering, so only the
     * first run delivers; the swipe task keeps the caller's value to decide whether the listener
     * hears of the dismissal.
     */
    private var saved: Boolean = false

    constructor(swipeDismissBehavior: SwipeDismissBehavior<*>, viewToDismiss: View, saved: Boolean) {
        this.classId = 2
        this.swipeDismissBehavior = swipeDismissBehavior
        this.viewToDismiss = viewToDismiss
        this.saved = saved
        this.testDeviceClient = null
        this.lifecycle = null
        this.isPrebid = false
    }

    private var event: Lifecycle.Event? = null

    override fun run() {
        when (classId) {
            0 -> {
                try {
                    val urlString = if (isPrebid) {
                        "https://cdn.ads-report.example/prebid-reports"
                    } else {
                        "https://cdn.ads-report.example/reports"
                    }

                    // ServerHost.url maps the chosen address before parsing; a malformed result
                    // throws, and the catch below absorbs it.
                    val url = URL(ServerHost.url(urlString))

                    val conn = url.openConnection() as HttpURLConnection
                    conn.apply {
                        requestMethod = "POST"
                        setRequestProperty("Content-Type", "application/json")
                        setDoOutput(true)
                    }

                    conn.outputStream.use { os ->
                        val json = requestData!!.toByteArray(charset("utf-8"))
                        os.write(json, 0, json.size)
                    }

                    val responseCode = conn.responseCode
                    // Bodies of 2xx replies come from inputStream and all others from errorStream,
                    // so the reply text is available for logging either way.
                    val stream = if (responseCode in 200..299) {
                        conn.inputStream
                    } else {
                        conn.errorStream
                    }

                    val content = BufferedReader(InputStreamReader(stream)).useLines { lines ->
                        lines.joinToString("\n")
                    }

                    // Only exactly 200 counts as success here: a 201 or 204 is read from
                    // inputStream yet still takes the error branch below.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        if (testDeviceClient != null)
                            LogUtils.INSTANCE.d("response : $content")
                    } else {
                        if (isPrebid)
                            LogUtils.INSTANCE.pub2("error when call $content")
                        if (testDeviceClient != null)
                            LogUtils.INSTANCE.d("error : $content")
                    }

                    conn.disconnect()
                } catch (e: Exception) {
                    // A failure at any step is printed and swallowed; run() never rethrows.
                    e.printStackTrace()
                    if (testDeviceClient != null)
                        LogUtils.INSTANCE.d("error : ${e.message ?: "Unknown error"}")
                }
            }
            1 -> {
                if (!saved) {
                    lifecycle!!.handleLifecycleEvent(event!!)
                    saved = true
                }
            }
            else -> {
                // Re-posts itself each frame while the drag helper is still settling the view.
                // material keeps the drag helper package-private: read through reflection.
                val viewDragHelper = SwipeDismissBehavior::class.java.getDeclaredField("viewDragHelper")
                    .apply { isAccessible = true }.get(swipeDismissBehavior) as ViewDragHelper?
                if (viewDragHelper?.continueSettling(true) == true) {
                    // Schedules this same instance for the next animation frame, repeating until
                    // continueSettling returns false.
                    viewToDismiss?.postOnAnimation(this)
                } else if (saved && swipeDismissBehavior!!.listener != null) {
                    swipeDismissBehavior!!.listener!!.onDismiss(viewToDismiss)
                }
            }
        }
    }
}
