/*
 * One BroadcastReceiver serves many unrelated listeners: classId picks the branch of onReceive and
 * target is the object that branch casts and acts on, so the pair must match or the cast throws
 * ClassCastException. Branches finish activities, cancel a Job, forward the intent to a flow
 * producer or a WorkManager constraint tracker, refresh a reader's battery and time display, start
 * a loading job when a download completes, and push network type, audio capabilities or stream
 * volume into media3 or ExoPlayer 2 objects, mostly through reflection. networkTypeOf turns the
 * active connection into the companion's integer codes for the network branches. Any classId
 * outside 0 to 10 finishes a TestModeActivity.
 */
package app.ads3

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Handler
import android.telephony.TelephonyManager

import androidx.media3.common.AudioAttributes
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker

import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.reader.ui.ReaderInfoBarView
import com.rl2060.manhuarmtl.settings.about.AppUpdateViewModel

import io.weldero.mobile.core.utils.FullScreenAdActivity
import io.weldero.mobile.testmode.TestModeActivity

import java.time.LocalTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import app.coroutine.PrebidInitCoroutine

class CloseTestModeReceiver(val target: Any, val classId: Int) :
    BroadcastReceiver() {

    /**
     * Takes the same two values in the opposite order and ignores the Boolean; it only hands them
     * to the primary constructor.
     */
    constructor(classId: Int, target: Any, unused: Boolean) : this(target, classId)

    override fun onReceive(context: Context, intent: Intent) {
        // classId is not checked against target's type; a wrong pairing surfaces as an exception
        // thrown from onReceive.
        when (classId) {
            0 -> {
                (target as FullScreenAdActivity).finish()
            }

            // appcompat keeps AutoNightModeManager and its onChange package-private: called through reflection.
            1 -> Class.forName("androidx.appcompat.app.AppCompatDelegateImpl\$AutoNightModeManager")
                .getDeclaredMethod("onChange").apply { isAccessible = true }.invoke(target)

            2 -> {
                val observer = target as NetworkTypeObserver
                // The SDK level is passed so networkTypeOf can decide how an NR subtype is
                // reported.
                val networkType = context.networkTypeOf(Util.SDK_INT)
                // On API 31+ a 4G reading goes to disambiguate4gAnd5gNsa, which reports the final
                // type; every other reading is reported as is.
                // media3 keeps both private: called through reflection.
                if (Util.SDK_INT >= 31 && networkType == NETWORK_TYPE_4G) {
                    Class.forName("androidx.media3.common.util.NetworkTypeObserver\$Api31")
                        .getMethod("disambiguate4gAnd5gNsa", Context::class.java, NetworkTypeObserver::class.java)
                        .apply { isAccessible = true }.invoke(null, context, observer)
                } else {
                    NetworkTypeObserver::class.java.getDeclaredMethod("updateNetworkType", Int::class.java)
                        .apply { isAccessible = true }.invoke(observer, networkType)
                }
            }

            // Skips the sticky intent delivered at registration, so only later audio-related
            // broadcasts update the capabilities.
            3 -> if (!isInitialStickyBroadcast()) {
                val omidAnd = target as com.iab.omid.library.startio.walking.a_2
                // getCapabilitiesInternal and AudioDeviceInfoApi23 are package-private in media3.
                val deviceInfo = Class.forName("androidx.media3.exoplayer.audio.AudioDeviceInfoApi23")
                // The capabilities are computed from this intent's extras and handed straight to
                // the target; the reflective call returns Any, hence the cast.
                omidAnd.onNewAudioCapabilities(
                    AudioCapabilities::class.java.getDeclaredMethod("getCapabilitiesInternal", Context::class.java,
                        Intent::class.java, AudioAttributes::class.java, deviceInfo).apply { isAccessible = true }
                        .invoke(null, context, intent, omidAnd.i as AudioAttributes, deviceInfo.cast(omidAnd.h)) as AudioCapabilities
                )
            }

            // Only the intent is forwarded; the context is not used in this branch.
            4 -> (target as BroadcastReceiverConstraintTracker<*>).onBroadcastReceive(
                intent
            )

            5 -> {
                // ExoPlayer 2 keeps StreamVolumeManager, its handler and its update private: reached through reflection.
                val streamVolumeManager = Class.forName("com.google.android.exoplayer2.StreamVolumeManager")
                // The handler is read from target itself, so target must be a StreamVolumeManager
                // instance.
                val eventHandler = streamVolumeManager.getDeclaredField("eventHandler").apply { isAccessible = true }.get(target) as Handler
                // The update is posted rather than run here, so it executes on the looper of that
                // handler, not on the receiver's thread.
                eventHandler.post { streamVolumeManager.getDeclaredMethod("updateVolumeAndNotifyIfChanged").apply { isAccessible = true }.invoke(target) }
            }

            6 -> {
                // Unlike branch 2, the method lookups use observer.javaClass, so they resolve
                // against the target's runtime class.
                val observer = target as com.google.android.exoplayer2.util.NetworkTypeObserver
                val networkType = context.networkTypeOf(com.google.android.exoplayer2.util.Util.SDK_INT)
                // Same flow as branch 2, for the com.google.android.exoplayer2 observer (also private there).
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 31 && networkType == NETWORK_TYPE_4G) {
                    Class.forName("com.google.android.exoplayer2.util.NetworkTypeObserver\$Api31")
                        .getMethod("disambiguate4gAnd5gNsa", Context::class.java, observer.javaClass)
                        .apply { isAccessible = true }.invoke(null, context, observer)
                } else {
                    observer.javaClass.getDeclaredMethod("updateNetworkType", Int::class.java)
                        .apply { isAccessible = true }.invoke(observer, networkType)
                }
            }

            7 -> {
                (target as Job).cancel()
            }

            // trySendBlocking waits on the receiver's thread until the channel accepts the intent;
            // its result is ignored, so an intent sent to a closed channel is dropped.
            8 -> {
                (target as ProducerScope<Intent>).trySendBlocking(intent)
            }

            9 -> {
                with(target as ReaderInfoBarView) {
                    // A missing extra reads as -1 and leaves the battery text unchanged. Example:
                    // level 67 with scale 200 gives 6700 / 200 = 33, since integer division drops
                    // the .5.
                    val batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    if (batteryLevel != -1 && scale != -1) {
                        val batteryPct = batteryLevel * 100 / scale
                        batteryText =
                            context.getString(
                                R.string.percent_string_pattern,
                                batteryPct.toString()
                            )
                    }
                    // The time text is refreshed on every broadcast, even when the battery extras
                    // are missing.
                    timeText = timeFormat.format(LocalTime.now())
                    if (isTimeVisible) {
                        invalidate()
                    }
                }
            }

            10 -> {
                with(target as AppUpdateViewModel) {
                    // Only download completion starts work; any other action is ignored.
                    when (intent.action) {
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                            // The coroutine gets the intent and this view model and runs on
                            // Dispatchers.Default.
                            launchLoadingJob(Dispatchers.Default, PrebidInitCoroutine(intent, this))
                        }
                    }
                }
            }

            else -> {
                if (context != null) {
                    (target as TestModeActivity).finish()
                }
            }
        }
    }


    /**
     * Reads the deprecated activeNetworkInfo, so the answer follows the legacy network type and
     * subtype. Example: a mobile connection with subtype LTE yields NETWORK_TYPE_4G (5), which on
     * SDK 31 and above sends branches 2 and 6 to the 4G/5G disambiguation.
     */
    @SuppressLint("MissingPermission")
    private fun Context.networkTypeOf(sdkInt: Int): Int {
        // Without a connectivity service or without access to it the type stays unknown
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return NETWORK_TYPE_NONE
        // A SecurityException gives NONE, unlike a missing or disconnected network, which gives
        // OFFLINE.
        val networkInfo =
            try {
                connectivityManager.activeNetworkInfo
            } catch (e: SecurityException) {
                return NETWORK_TYPE_NONE
            }
        if (networkInfo == null || !networkInfo.isConnected) {
            return NETWORK_TYPE_OFFLINE
        }
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> NETWORK_TYPE_WIFI
            // WiMAX is counted as 4G, so on SDK 31 and above it also goes through disambiguation.
            ConnectivityManager.TYPE_WIMAX -> NETWORK_TYPE_4G
            ConnectivityManager.TYPE_ETHERNET -> NETWORK_TYPE_ETHERNET
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_DUN,
            ConnectivityManager.TYPE_MOBILE_HIPRI -> when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> NETWORK_TYPE_2G
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NETWORK_TYPE_3G
                TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_TYPE_4G
                // An IWLAN subtype on a mobile connection is reported as Wi-Fi.
                TelephonyManager.NETWORK_TYPE_IWLAN -> NETWORK_TYPE_WIFI
                // NR below SDK 29 is reported as NONE, not as a mobile type.
                TelephonyManager.NETWORK_TYPE_NR ->
                    if (sdkInt >= 29) NETWORK_TYPE_5G_SA else NETWORK_TYPE_NONE
                else -> NETWORK_TYPE_MOBILE
            }

            else -> NETWORK_TYPE_OTHER
        }
    }

    /**
     * These codes are passed unchanged to the observers' updateNetworkType, and NETWORK_TYPE_4G
     * also selects the disambiguation path, so changing a value changes what the observers
     * receive.
     */
    private companion object {
        const val NETWORK_TYPE_NONE = 0
        const val NETWORK_TYPE_OFFLINE = 1
        const val NETWORK_TYPE_WIFI = 2
        const val NETWORK_TYPE_2G = 3
        const val NETWORK_TYPE_3G = 4
        const val NETWORK_TYPE_4G = 5
        const val NETWORK_TYPE_MOBILE = 6
        const val NETWORK_TYPE_ETHERNET = 7
        const val NETWORK_TYPE_OTHER = 8
        const val NETWORK_TYPE_5G_SA = 9
    }
}
