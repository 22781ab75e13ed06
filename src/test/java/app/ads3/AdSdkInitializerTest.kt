package app.ads3

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.models.NetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each network is initialized twice with one key. The first call only starts it; after the main
 * looper runs, the second call reports at once, so both listener calls end up as "done".
 */
@RunWith(RobolectricTestRunner::class)
class AdSdkInitializerTest {
    @Test fun eachNetworkStartsOncePerKey() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<Any>()
        val listener = object : InitAdListener {
            override fun onDone() { events += "done" }
            override fun onError(e: ErrorCode) { events += e }
        }
        for (type in listOf(NetType.Admob, NetType.MAX)) {
            AdSdkInitializer.initialize(context, type, "key-1", listener)
            assertEquals(emptyList<Any>(), events) // started, not yet reported
            // The first call's result is posted to the main looper and only arrives once the
            // looper runs.
            shadowOf(Looper.getMainLooper()).idle()
            AdSdkInitializer.initialize(context, type, "key-1", listener)
            assertEquals(listOf("done", "done"), events)
            events.clear()
        }
        // An empty key fails with INIT_ERROR straight away, without any looper run.
        AdSdkInitializer.initialize(context, NetType.Admob, "", listener)
        assertEquals(listOf(ErrorCode.INIT_ERROR), events)
    }
}
