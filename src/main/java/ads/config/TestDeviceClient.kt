package ads.config

import app.ads2.AdTaskLambda
import app.device.TestDevice
import io.weldero.mobile.core.utils.ServerHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Client of the test-device server; ReportSender and ReportPostTask hold one only to log replies. */
class TestDeviceClient(private val kind: Int) {

    /** Asks the server whether this device is an admin (AM) or a publisher device. */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkDevice(url: String, deviceId: String?, baseUrl: String): Result<TestDevice> =
        withContext(Dispatchers.IO) { with(AdTaskLambda(deviceId, url, baseUrl, null, 6)) { run() } } as Result<TestDevice>

    companion object {
        // The ids go into the query as given, without encoding; e.g. url "u", device "d1",
        // publisher "p1" gives "u?deviceId=d1&publisherId=p1".
        fun fetchTestDeviceList(url: String, deviceId: String, publisherId: String): String =
            ConfigLoader.fetchText(ServerHost.url("$url?deviceId=$deviceId&publisherId=$publisherId"))
    }
}
