/*
 * Tracks a reading-time allowance and download credits against the server's clock rather than the
 * device's. syncServerTime fetches a timestamp and stores it in prefs beside
 * SystemClock.elapsedRealtime. nowServerMs later projects that stored pair forward, and
 * refreshReadingRemaining compares the result with a stored expiry and publishes what is left.
 * Credits are kept in AppSettings and copied into a StateFlow by refreshCredits.
 * startServerTimeSync runs two loops in the caller's scope: one recomputes the remaining time
 * every second, and the other resyncs with the server every ten seconds.
 */
package com.rl2060.manhuarmtl.core.entitlements

import android.os.SystemClock
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class EntitlementsRepository(
    private val settings: AppSettings,
    private val http: OkHttpClient
) {

    private val _rewardMinutes = MutableStateFlow(20L)
    val rewardMinutes: StateFlow<Long> = _rewardMinutes.asStateFlow()

    private val _rewardCredits = MutableStateFlow(10)
    val rewardCredits: StateFlow<Int> = _rewardCredits.asStateFlow()

    private val _readingMs = MutableStateFlow(0L)
    private val _credits = MutableStateFlow(settings.downloadCredits)
    val downloadCredits: StateFlow<Int> = _credits.asStateFlow()

    /**
     * Only syncServerTime sets this, turning it on when the server sends a timestamp of -1. While
     * it is on, the stored expiry is ignored.
     */
    var isUnlimitedMode = false
        private set

    val readingTimeRemainingMs: StateFlow<Long> =
        _readingMs.asStateFlow()

    private val running = AtomicBoolean(false)
    private var tickJob: Job? = null
    private var serverSyncJob: Job? = null

    // Estimated server time: last synced server time plus the elapsed time since that sync
    private fun nowServerMs(): Long {
        val server = settings.prefs.getLong("server_time_at_sync_ms", 0L)
        val sync = settings.prefs.getLong("elapsed_realtime_at_sync_ms", 0L)

        // A zero in either key means no sync has been stored yet, so 0 comes back as "unknown".
        // Elapsed realtime is not changed by edits to the wall clock, so setting the device clock
        // does not move this estimate.
        return if (server > 0L && sync > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - sync
            server + elapsed
        } else {
            0L
        }
    }

    fun refreshCredits() {
        _credits.value = settings.downloadCredits
    }

    fun refreshReadingRemaining() {
        if (isUnlimitedMode) {
            // Keep user unlocked by always reporting a large remaining time
            _readingMs.value = 24L * 60L * 60L * 1000L // 1 full day
            return
        }

        val now = nowServerMs()

        // When there is no synced clock, the remaining time is reported as zero instead of being
        // worked out from the device clock.
        if (now <= 0L) {
            _readingMs.value = 0L
            return
        }

        val expiry = settings.prefs.getLong("reading_expiry_server_ms", 0L)

        // For example, an expiry of 1,000,000 and a now of 400,000 give 600,000 ms. A past or
        // missing expiry clamps to 0.
        _readingMs.value = (expiry - now).coerceAtLeast(0L)
    }

    /**
     * The order matters: the new sync has to be stored before the remaining time is recomputed
     * from it.
     */
    suspend fun syncAll() {
        syncServerTime()
        refreshReadingRemaining()
        refreshCredits()
    }

    // =========================
    // SERVER TIME
    // =========================

    fun syncServerTime() {
        try {
            val request = Request.Builder()
                // reader.host: the server's base URL, so a stand-in can answer here
                .url(System.getProperty("reader.host", "https://reader.example") + "/wp-json/app/v1/time")
                .get()
                .build()

            // execute() blocks the calling thread until the response arrives. use closes the
            // response on every path, including the early returns.
            http.newCall(request).execute().use { response ->

                if (!response.isSuccessful) return

                val body = response.body?.string().orEmpty()

                if (body.isBlank()) return

                val json = JSONObject(body)

                // optLong gives 0 when the field is missing or is not a number. That 0 fails the
                // check below, so the earlier sync pair stays in place.
                var serverMs = json.optLong("timestamp", 0L)
                
                // Detection for -1 (Unlimited Mode)
                if (serverMs == -1L) {
                    isUnlimitedMode = true
                } else {
                    isUnlimitedMode = false

                    // Seconds are converted to milliseconds
                    if (serverMs < 1_000_000_000_000L) {
                        serverMs *= 1000L
                    }

                    if (serverMs > 0L) {
                        settings.prefs.edit()
                            .putLong("server_time_at_sync_ms", serverMs)
                            .apply()

                        // The realtime mark is taken after the response arrives, so it is paired
                        // with the timestamp just received.
                        val syncRealtime = SystemClock.elapsedRealtime()
                        settings.prefs.edit()
                            .putLong("elapsed_realtime_at_sync_ms", syncRealtime)
                            .apply()
                    }
                }

                refreshReadingRemaining()

                // The reward values are updated in both modes, and they fall back to 20 and 10
                // when the fields are absent.
                _rewardMinutes.value = json.optLong("reward_minutes", 20)
                _rewardCredits.value = json.optInt("reward_credits", 10)
            }

        } catch (_: Exception) {
            // silent fail
        }
    }

    // =========================
    // CREDITS
    // =========================

    fun tryConsumeDownloadCredits() {

        val current = settings.downloadCredits

        // At zero or below nothing is written, so the stored count never drops below zero.
        if (current < 1) return

        val next = current - 1

        settings.prefs.edit()
            .putInt("download_credits", next.coerceAtLeast(0))
            .apply()

        refreshCredits()
    }

    // =========================
    // LIFECYCLE
    // =========================

    fun startServerTimeSync(scope: CoroutineScope) {

        // Only the first call starts the loops. Nothing in this class clears running, so later
        // calls do nothing even after those jobs end.
        if (!running.compareAndSet(false, true)) return

        tickJob = scope.launch {
            keepReadingRemainingFresh()
        }

        serverSyncJob = scope.launch {
            keepServerTimeSynced()
        }
    }

    // =========================
    // INTERNAL LOOPS
    // =========================

    private suspend fun CoroutineScope.keepReadingRemainingFresh() {

        // The loop stops when the scope is cancelled. Until then, a new sync or a mode change
        // shows up in the published value within about a second.
        while (isActive) {
            refreshReadingRemaining()
            delay(1000)
        }
    }

    // Syncs right away, then every 10 seconds while active; failures are ignored
    private suspend fun CoroutineScope.keepServerTimeSynced() {

        try {
            syncServerTime()
        } catch (_: Throwable) {
        }

        while (isActive) {
            delay(10_000)
            try {
                syncServerTime()
            } catch (_: Throwable) {
            }
        }
    }
}
