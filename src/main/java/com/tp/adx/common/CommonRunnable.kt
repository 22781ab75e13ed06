/*
 * Packs many unrelated actions into one Runnable: the constructor stores one target object and an
 * integer selector, and run() casts the target to the type that the selector expects and makes one
 * call on it. Instances share no state, and each run() call runs a single branch and returns no
 * result. Callers must pair each selector with an object of the matching type, because a mismatch
 * fails with ClassCastException only when run() executes. Some branches catch and report their own
 * failures, while others let exceptions reach whatever thread runs the runnable.
 */
package com.tp.adx.common

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import com.rl2060.manhuarmtl.core.BaseApp
import com.startapp.sdk.internal.a8
import com.startapp.sdk.internal.ah
import com.startapp.sdk.internal.di
import com.startapp.sdk.internal.eh
import com.startapp.sdk.internal.o7
import com.startapp.sdk.internal.o8
import com.startapp.sdk.internal.uk
import com.startapp.sdk.internal.x1
import com.startapp.sdk.internal.xk
import com.mirorix.cache.RecordComparator
import com.tp.ads.PrivateMembers
import com.tp.ads.j_2
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.tracking.InnerTrackingManager
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView
import com.tp.adx.sdk.util.InnerLog
import com.tradplus.ads.base.config.UserImpEcpmManager
import com.tradplus.ads.base.network.BaseHttpRequest
import com.tradplus.ads.mgr.AdShareMgr
import com.tradplus.ads.mgr.interstitial.InterstitialMgr
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler

import io.appmetrica.analytics.impl.e2
import io.appmetrica.analytics.impl.e_2
import io.appmetrica.analytics.impl.u1
import io.appmetrica.analytics.impl.y0
import io.weldero.mobile.core.utils.FullScreenAdActivity

import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

import org.acra.ACRA
import org.acra.builder.ReportExecutor
import org.acra.dialog.CrashReportDialogHelper
import org.prebid.mobile.api.eventhandlers.CustomGamInterstitialEventHandler

import adapter.CustomInterstitialHandler
import tracking.TrackingTask

// Runs one of several small tasks on the given value, chosen by classId.
public class CommonRunnable(private val value: Any, private val classId: Int) : Runnable {
    override fun run() {
        // Any classId of 29 or more, and any negative value, falls through to the else branch, so
        // an out-of-range id is handled as the custom interstitial handler case rather than being
        // rejected.
        when (classId) {
            0 -> {
                val task = value as TrackingTask
                try {
                    // The url is cast to String inside the try block, so a null url throws here
                    // and takes the same failure path as a failed request.
                    task.request(task.url as String)
                } catch (e: Throwable) {
                    val message = e.message
                    // The failure is not rethrown. It is reported once, with code 2 and the
                    // exception's message, which may be null. If there is no callback or no
                    // listener, the failure is dropped silently.
                    val trackingCallback = task.callback as InnerTrackingManager.a?
                    if (trackingCallback != null) {
                        InnerLog.d("request start error")
                        val listener = trackingCallback.a
                        listener?.onFailed(2, message)
                    }
                }
            }
            1 -> (value as a8).c()
            2 -> ah.a(value as eh)
            3 -> (value as di).a()
            4 -> o7.a(value as o7)
            5 -> (value as HttpURLConnection).disconnect()
            6 -> o8.a(value as AtomicReference<*>, null)
            7 -> (value as uk).e()
            8 -> (value as x1).a()
            9 -> xk.b(value as WebView)
            10 -> {
                var adView = value as InnerSecondEndCardView
                val executor = InnerTaskManager.getInstance()
                // The end-card view is passed to the main-thread queue inside a j_2 built with 23,
                // so this branch only schedules that work and returns before it runs.
                executor.runOnMainThread(j_2(adView, 23))
            }
            11 -> UserImpEcpmManager.`$r8$lambda$JYF_jAIMHmh4qcJ6UjmuVWffR84`(value as UserImpEcpmManager)
            12 -> BaseHttpRequest.`$r8$lambda$ZQdxI_FJqcwn7y9HUcukwS2WML0`(value as BaseHttpRequest)
            13 -> AdShareMgr.`$r8$lambda$EcX9rhKinS1Y3j_6GtKv6gfpk5c`(value as AdShareMgr)
            14 -> InterstitialMgr.`$r8$lambda$0AG_zhfTihiWn_Sl0Y24NZHQ_cM`(value as InterstitialMgr)
            15 -> BiddingBaseManager.`$r8$lambda$t209QmSaZki9mQ058T_OLcJryLc`(value as BiddingBaseManager)
            16 -> ShowOperationState.`$r8$lambda$0hiR4EFxS220N8BNybK0UgTfANk`(value as ShowOperationState)
            17 -> BannerView.`$r8$lambda$YjgDW_zHS0RCuzZKBpgPZE6EfQs`(value as BannerView)
            18 -> ScarBannerContainer.`$r8$lambda$Li7QQTaKPRmlgtNTQGuXZIUuo90`(value as ScarBannerContainer)
            19 -> Div2View.`$r8$lambda$3NwiaNWJJ51CDd3NBcEsDecmJxw`(value as Div2View)
            20 -> DivVisibilityActionTracker.`$r8$lambda$QEqYMtLYR3aS4PXq_DXOkfkaWjY`(value as DivVisibilityActionTracker)
            21 -> DivTransitionHandler.`$r8$lambda$DgLAa_Xl6L1w_pGdjiiKwjm2ktk`(value as DivTransitionHandler)
            22 -> (value as e_2).a()
            23 -> e2.a(value as e2)
            24 -> (value as u1).e()
            25 -> (value as y0).o()
            26 -> {
                var fullScreenAdActivity = value as FullScreenAdActivity
                (fullScreenAdActivity.binding.secondView as FrameLayout).visibility = View.VISIBLE
                val showCallback = FullScreenAdActivity.f
                showCallback?.onAdShowed()
            }
            27 -> {
                var reportExecutor = value as ReportExecutor
                // Looper.prepare() gives this worker thread a message queue so that a Toast can be
                // created off the main thread. It throws if the thread already has a looper, so
                // this branch needs a thread without one.
                Looper.prepare()
                // The context is read by reflection and cast to BaseApp, so an executor that holds
                // any other Context type fails with ClassCastException here.
                var context = PrivateMembers.get(reportExecutor, "context") as BaseApp
                try {
                    Toast.makeText(
                        context,
                        "Warning: Acra may behave differently with a debugger attached",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } catch (e: RuntimeException) {
                    // A RuntimeException from Toast is logged under the ACRA tag and swallowed, so
                    // execution still reaches Looper.loop().
                    var errorReporter = ACRA.errorReporter
                    Log.w(
                        "ACRA",
                        "Could not send crash Toast",
                        e
                    )
                }
                // Looper.loop() blocks this thread until its looper quits, so run() does not
                // return to the caller after the toast is shown.
                Looper.loop()
            }
            28 -> {
                var context = PrivateMembers.get(value as CrashReportDialogHelper, "context") as Context
                // getDir creates the private directory if it is absent. A null listing is mapped
                // to an empty array, so that case deletes nothing instead of throwing.
                var unapprovedDir = context.getDir("ACRA-unapproved", Context.MODE_PRIVATE)
                var files = unapprovedDir.listFiles()
                if (files == null) {
                    files = emptyArray<File>()
                }
                // Sorting with RecordComparator(27) fixes the order in which deletions are
                // attempted. Every listed file still gets exactly one attempt.
                val comparator = RecordComparator(27)
                var listUnapprovedReports = files.sortedWith(comparator)
                val size = listUnapprovedReports.size
                for (index in 0 until size) {
                    val report = listUnapprovedReports[index]
                    // A failed delete is logged and the loop continues. For example, with three
                    // reports where the second cannot be deleted, the first and third are still
                    // removed.
                    if (!report.delete()) {
                        var errorReporter = ACRA.errorReporter
                        Log.w(
                            "ACRA",
                            "Could not delete report : $report"
                        )
                    }
                }
            }
            else -> {
                // The value must be a CustomInterstitialHandler, and it is accessed through its
                // CustomGamInterstitialEventHandler supertype.
                val handler: CustomGamInterstitialEventHandler = value as CustomInterstitialHandler
                val eventHandler = handler.e
                // All pending callbacks and messages on the stored handler are removed, and the
                // field is cleared, before onAdServerWin is called. This means nothing already
                // queued on that handler runs after the win is reported.
                eventHandler?.removeCallbacksAndMessages(null)
                handler.e = null
                handler.f = false
                handler.d.onAdServerWin()
            }
        }
    }
}
