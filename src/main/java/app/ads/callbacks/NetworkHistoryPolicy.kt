package app.ads.callbacks

import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.history.data.HistoryRepository

/** Reading-history logic that depends on the network; the shrinker merged several roles into it and classId picks one. */
class NetworkHistoryPolicy(
    private val networkState: NetworkState,
    private val historyRepository: HistoryRepository,
    private val settings: AppSettings,
    private val classId: Int,
) {
    // The fingerprint crypto role that DeviceIdentifierAdapter.authenticate reads.
    @JvmField var mac: Any? = null
    @JvmField var signature: Any? = null
    /**
     * All three start null and keep that value until assigned from outside this class.
     */
    @JvmField var cipher: Any? = null
}
