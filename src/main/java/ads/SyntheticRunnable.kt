/*
 * Runs one of many short callbacks from a single Runnable type: the constructor keeps three
 * untyped arguments and classId, and run casts the arguments to the types that branch expects
 * before executing it. Callers must pair each classId with arguments of exactly those types, or
 * run throws a ClassCastException, or a NullPointerException where a branch uses !!. Several
 * branches reach private fields and methods of ExoPlayer and ACRA through PrivateMembers. Branches
 * 0, 17, 18 and 19 repeat one load-timeout pattern for different ad classes, each guarded by its
 * own flag and by the executor's shutdown state.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.callbacks.AdmobInterstitialAd
import coil3.size.`downloadItemAD$lambda$6$scrollToCurrentChapter`
import com.applovin.mediation.adapters.prebid.managers.MaxRewardedManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.common.collect.ImmutableList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.rl2060.manhuarmtl.core.ui.BaseListAdapter
import com.rl2060.manhuarmtl.core.ui.list.ListSelectionController
import com.rl2060.manhuarmtl.download.ui.list.DownloadItemModel
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.internal.a0
import com.startapp.sdk.internal.e7
import com.startapp.sdk.internal.j1
import com.startapp.sdk.internal.y6
import com.startapp.sdk.internal.zc
import com.tp.ads.PrivateMembers
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.impl.b0
import io.appmetrica.analytics.impl.u1
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.weldero.mobile.core.base.AdRequest
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import kotlin.io.writeText
import org.acra.ReportField
import org.acra.config.CoreConfiguration
import org.acra.data.StringFormat
import org.acra.dialog.CrashReportDialogHelper
import org.acra.scheduler.SchedulerStarter
import org.acra.sender.LegacySenderService
import org.acra.sender.SendingConductor
import org.json.JSONException
import yads.at1
import yads.bl3
import yads.bn1
import yads.bo1
import yads.cj3
import yads.cn1
import yads.fl3
import yads.hm1
import yads.mx0
import yads.va0

// One Runnable shared by several call sites; classId selects which body runs.
class SyntheticRunnable(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            // Same body as the timeout posted in InterstitialBannerAd.loadAndShow: arguments are
            // the ad, its load executor and the request.
            0 -> {
                val arg0 = arg0 as InterstitialBannerAd
                val arg1 = arg1 as ExecutorService
                val arg2 = arg2 as AdRequest
                // The first run that finds the flag clear sets it, interrupts the load with
                // shutdownNow and reports failure; a later run, or one whose executor is already
                // shut down, does nothing.
                if (!arg0.timedOut && !arg1.isShutdown) {
                    arg0.timedOut = true
                    arg1.shutdownNow()
                    arg0.updateWhenAdLoadFailed(arg2)
                }
            }
            // Passes manager, activity and string, in that order, to MaxRewardedManager's static
            // helper.
            1 -> MaxRewardedManager.`$r8$lambda$CDbNdKzpYqFOLitizyI3jS5gPsU`(
                arg0 as MaxRewardedManager,
                arg1 as Activity,
                arg2 as String
            )
            // arg0 must hold an analyticsCollector field; arg1 collects the new period list and
            // arg2 is the period being read.
            2 -> {
                // ExoPlayer keeps MediaPeriodQueue, the collector's queue tracker and their members
                // private: reached through reflection.
                val arg1 = arg1 as ImmutableList.Builder<*>
                val arg2 = arg2 as MediaSource.MediaPeriodId
                val analyticsCollector = PrivateMembers.get(arg0, "analyticsCollector")
                // The builder is built once and the tracker stores an immutable copy of the
                // result.
                val periods = arg1.build()
                val mediaPeriodQueueTracker = PrivateMembers.get(analyticsCollector, "mediaPeriodQueueTracker")
                val player = PrivateMembers.get(analyticsCollector, "player") as Player
                PrivateMembers.set(mediaPeriodQueueTracker, "mediaPeriodQueue", ImmutableList.copyOf(periods))
                // An empty list leaves the playing and reading periods as they were. For periods
                // [A, B] with arg2 = B, playing becomes A and reading becomes B.
                if (!periods.isEmpty()) {
                    PrivateMembers.set(mediaPeriodQueueTracker, "playingMediaPeriod", periods[0] as MediaSource.MediaPeriodId)
                    PrivateMembers.set(mediaPeriodQueueTracker, "readingMediaPeriod", arg2)
                }
                // The current period is computed only when unset, through a static call (null
                // receiver) that takes the player, the queue just stored, the playing period and
                // the tracker's period object.
                if (PrivateMembers.get(mediaPeriodQueueTracker, "currentPlayerMediaPeriod") == null) {
                    PrivateMembers.set(mediaPeriodQueueTracker, "currentPlayerMediaPeriod",
                        PrivateMembers.call(mediaPeriodQueueTracker.javaClass, null, "findCurrentPlayerMediaPeriodInQueue",
                            player,
                            PrivateMembers.get(mediaPeriodQueueTracker, "mediaPeriodQueue") as ImmutableList<*>,
                            PrivateMembers.get(mediaPeriodQueueTracker, "playingMediaPeriod") as MediaSource.MediaPeriodId?,
                            PrivateMembers.get(mediaPeriodQueueTracker, "period") as Timeline.Period
                        ))
                }
                // Runs last because it reads the queue and periods set above, refreshing them
                // against the player's current timeline.
                PrivateMembers.call(mediaPeriodQueueTracker.javaClass, mediaPeriodQueueTracker, "updateMediaPeriodTimelines", player.currentTimeline)
            }
            3 -> {
                val arg0 = arg0 as MediaSourceEventListener.EventDispatcher
                val arg2 = arg2 as MediaLoadData
                (arg1 as MediaSourceEventListener).onDownstreamFormatChanged(
                    arg0.windowIndex,
                    arg0.mediaPeriodId,
                    arg2
                )
            }
            4 -> {
                // ExoPlayer keeps its RTSP classes package-private: their members are reached through
                // reflection.
                val arg1 = arg1 as String
                val arg2 = arg2!!
                // The load info is reached through eventListener's f$0 field, and its this$0 field
                // gives the media period.
                val rtpLoadInfo = PrivateMembers.get(PrivateMembers.get(arg0, "eventListener"), "f\$0")
                val rtspMediaPeriod = PrivateMembers.get(rtpLoadInfo, "this\$0")
                PrivateMembers.set(rtpLoadInfo, "transport", arg1)
                val transferRtpDataChannel = PrivateMembers.call(arg2.javaClass, arg2, "getInterleavedBinaryDataListener")
                // When the channel returns a listener, it is registered in the client's message
                // channel under the channel's local port and the period is marked as using RTP
                // over TCP; otherwise only the transport string is stored.
                if (transferRtpDataChannel != null) {
                    val rtspMessageChannel = PrivateMembers.get(PrivateMembers.get(rtspMediaPeriod, "rtspClient"), "messageChannel")
                    val port = PrivateMembers.call(arg2.javaClass, arg2, "getLocalPort")
                    (PrivateMembers.get(rtspMessageChannel, "interleavedBinaryDataListeners") as MutableMap<Any?, Any?>).put(
                        port,
                        transferRtpDataChannel
                    )
                    PrivateMembers.set(rtspMediaPeriod, "isUsingRtpTcp", true)
                }
                // maybeSetupTracks runs in both cases.
                PrivateMembers.call(rtspMediaPeriod.javaClass, rtspMediaPeriod, "maybeSetupTracks")
            }
            5 -> {
                // ExoPlayer keeps the RTSP sender and its stream private: read through reflection.
                val sender = arg0!!
                val array = arg1 as ByteArray
                // Any exception from the write is caught and dropped, so callers get no signal of
                // a failed send.
                try {
                    (PrivateMembers.get(sender, "outputStream") as OutputStream).write(array)
                } catch (e: Exception) {}
            }
            6 -> {
                val arg0 = arg0 as LifecycleOwner
                val arg1 = arg1 as ListSelectionController
                val arg2 = arg2 as Bundle
                // Saved selection is restored only once the owner is at least CREATED; otherwise
                // the bundle is ignored.
                if (arg0.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val longArray = arg2.getLongArray("selection")
                    // Null and empty arrays both give an empty list; [7] gives [7] and [3, 5]
                    // gives [3, 5].
                    val listOfLong: List<Long> = if (longArray == null) {
                        emptyList()
                    } else if (longArray.isEmpty()) {
                        emptyList()
                    } else if (longArray.size == 1) {
                        listOf(longArray[0])
                    } else {
                        longArray.toList()
                    }
                    if (listOfLong.isNotEmpty()) {
                        val selection = arg1.decoration.selection
                        // Saved ids are applied only to an empty selection, so a live selection is
                        // never merged with restored ids.
                        if (selection.isEmpty()) {
                            val iterator: Iterator<*> = listOfLong.iterator()
                            while (iterator.hasNext()) {
                                selection.add((iterator.next() as Number).toLong())
                            }
                            // Clears focus, starts an action mode only if none is running, then
                            // notifies listeners once after all ids are added.
                            arg1.focusedItemId = null
                            if (arg1.actionMode == null) {
                                arg1.actionMode =
                                    arg1.appCompatDelegate.startSupportActionMode(arg1)
                            }
                            arg1.notifySelectionChanged()
                        }
                    }
                }
            }
            // The arguments arrive in the order holder, adapter, model, taken from arg1, arg2 and
            // arg0.
            7 -> `downloadItemAD$lambda$6$scrollToCurrentChapter`(
                arg1 as AdapterDelegateViewBindingViewHolder<*, *>,
                arg2 as BaseListAdapter<*>,
                arg0 as DownloadItemModel
            )
            // Branches 8 through 16 only cast their arguments and forward them to the named
            // library methods; branch 12 passes null as the third argument.
            8 -> a0.a(arg0 as Context, arg1 as AdEventListener, arg2 as Ad)
            9 -> e7.b(arg0 as Context, arg1 as String, arg2 as Serializable)
            10 -> j1.a(arg0 as Context, arg1 as BannerListener, arg2 as View)
            11 -> y6.b(arg0 as y6, arg1 as List<*>, arg2 as Map<*, *>)
            12 -> (arg0 as zc).a(arg1 as String, arg2 as String, null)
            13 -> UnityAds.`$r8$lambda$43z3yblqBt3EL91_JJiespNG5BU`(
                arg0 as IUnityAdsShowListener,
                arg1 as String,
                arg2 as Throwable
            )
            14 -> LoadOperationState.`$r8$lambda$o5DCRD3YfN02tbc_gFXzYs41Xmg`(
                arg0 as LoadOperationState,
                arg1 as UnityAds.UnityAdsLoadError,
                arg2 as String
            )
            15 -> SdkProperties.`$r8$lambda$N_U2Mxd5GZiiXohbBifq8DFftY4`(
                arg0 as IUnityAdsInitializationListener,
                arg1 as UnityAds.UnityAdsInitializationError,
                arg2 as String
            )
            16 -> WebView.`$r8$lambda$uz0wuVquS_3lBX4yijP8jbJwVTg`(
                arg0 as WebView,
                arg1 as String,
                arg2 as ValueCallback<*>
            )
            17 -> {
                val arg0 = arg0 as AdmobInterstitialAd
                val arg1 = arg1 as ExecutorService
                val arg2 = arg2 as AdRequest
                // Same timeout pattern as branch 0, with the ad's loading flag as the once-only
                // guard.
                if (!arg0.loading && !arg1.isShutdown) {
                    arg0.loading = true
                    arg1.shutdownNow()
                    arg0.updateWhenAdLoadFailed(arg2)
                }
            }
            18 -> {
                val arg0 = arg0 as InterstitialNativeAd
                val arg1 = arg1 as ExecutorService
                val arg2 = arg2 as AdRequest
                // Same pattern, guarded by prebidFinished.
                if (!arg0.prebidFinished && !arg1.isShutdown) {
                    arg0.prebidFinished = true
                    arg1.shutdownNow()
                    arg0.updateWhenAdLoadFailed(arg2)
                }
            }
            19 -> {
                val arg0 = arg0 as AdmobRewardedAd
                val arg1 = arg1 as ExecutorService
                val arg2 = arg2 as AdRequest
                // Same pattern, guarded by loadInProgress.
                if (!arg0.loadInProgress && !arg1.isShutdown) {
                    arg0.loadInProgress = true
                    arg1.shutdownNow()
                    arg0.updateWhenAdLoadFailed(arg2)
                }
            }
            // Branches 20 to 22 cast and forward to the named methods.
            20 -> L0.a(arg0 as L0, arg1 as PluginErrorDetails, arg2 as String)
            21 -> b0.a(arg0 as b0, arg1 as Context, arg2 as AppMetricaLibraryAdapterConfig)
            22 -> (arg0 as u1).b(arg1 as Context, arg2 as AppMetricaConfig)
            23 -> {
                (arg0 as CountDownLatch).await()
                (arg1 as Function1<Any?, Unit>).invoke(arg2 as ArrayList<*>)
            }
            24 -> {
                val dialog = arg0 as CrashReportDialogHelper
                val reportContent = arg1 as String
                val email = arg2 as String
                // acra-dialog keeps the helper's context and report file private: read through reflection.
                val reportFile = PrivateMembers.get(dialog, "reportFile") as File
                try {
                    val data = dialog.reportData.apply {
                        put(ReportField.USER_COMMENT, reportContent)
                        put(ReportField.USER_EMAIL, email)
                    }
                    val json = try {
                        // Any formatting error that is not a JSONException is rethrown as one, so
                        // IO and JSON failures reach the same warning below.
                        StringFormat.JSON.toFormattedString(data, emptyList<Nothing>(), "", "", false)
                    } catch (e: JSONException) {
                        throw e
                    } catch (e: Exception) {
                        throw JSONException(e.message)
                    }
                    reportFile.writeText(json)
                } catch (e: IOException) {
                    Log.w("ACRA", "User comment not added: ", e)
                } catch (e: JSONException) {
                    Log.w("ACRA", "User comment not added: ", e)
                }
                // Scheduling runs even when the comment could not be written, so the report is
                // still sent without it.
                SchedulerStarter(PrivateMembers.get(dialog, "context") as Context, dialog.config).scheduleReports(reportFile, false)

            }
            25 -> {
                val arg0 = arg0 as LegacySenderService
                val arg1 = arg1 as CoreConfiguration
                val arg2 = arg2 as Intent
                // Missing intent extras are replaced with an empty Bundle before sending.
                SendingConductor(arg0, arg1).sendReports(
                    false,
                    arg2.getExtras() ?: Bundle()
                )
                // The service stops itself after sendReports returns.
                arg0.stopSelf()
            }
            // The remaining branches cast and forward to the named methods; any classId above 28
            // takes the final branch.
            26 -> at1.a(arg0 as at1, arg1 as String, arg2 as Throwable)
            27 -> (arg0 as bn1).a(arg1 as cn1, arg2 as hm1)
            28 -> bo1.a(arg0 as bo1, arg1 as fl3, arg2 as bl3)
            else -> (arg0 as cj3<*, *, *>).b(arg1 as mx0, arg2 as va0)
        }
    }
}
