/*
 * Runs one of many deferred calls through a single Runnable. Each constructor stores up to four
 * arguments in the untyped slots first to fourth, along with a kind number. run() picks the call
 * by that number, casts each slot to the type that call needs and makes the call on whatever
 * thread runs this object. The constructors differ only in parameter order, so callers can pass
 * arguments their own way while each kind still finds them in fixed slots. Nothing is checked at
 * construction: a slot of the wrong type fails with ClassCastException only when run() reaches its
 * cast.
 */
package ads

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1
import com.applovin.impl.f_2
import com.applovin.impl.h2
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.applovin.impl.z1
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tp.ads.PrivateMembers
import com.yandex.div.core.images.DivImageDownloadCallback

import io.appmetrica.analytics.impl.F0
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.weldero.mobile.core.base.FrequencyLimitedAd

import java.io.File

import kotlin.jvm.internal.Ref

import org.acra.ACRA
import org.acra.builder.ReportBuilder
import org.acra.collector.Collector
import org.acra.collector.CollectorException
import org.acra.config.CoreConfiguration
import org.acra.data.CrashReportData
import org.acra.data.CrashReportDataFactory
import org.acra.sender.JobSenderService
import org.acra.sender.SendingConductor
import org.json.JSONObject

import yads.bn1
import yads.cn1
import yads.hm1
import yads.nh0
import yads.ym1

class DispatchRunnable : Runnable {
    /**
     * Untyped argument slots. The type each one holds depends on the kind, as read back by the
     * casts in run().
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private var classId : Int = 0

    /**
     * Arguments land in the slots in the order given. FetchCompleteListener builds kinds 0 and 13
     * this way, passing the context, placement, Google AdRequest and load callback.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        classId = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth

    }

    /**
     * Same slots, but with the kind first and second typed as String?, which gives this overload
     * its own signature.
     */
    constructor(kind: Int, second: String?, first: Any?, third: Any?, fourth: Any?) {
        classId = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Takes second and third ahead of first and forwards them, reordered, to the primary
     * constructor.
     */
    constructor(second: Any?, third: KeyEvent.Callback?, first: Context?, fourth: Any?, kind: Int): this(first, second, third, fourth, kind)
    /**
     * Fixed to kind 3: owner goes in first, text in second, adView in third and activity in
     * fourth, which are the slots the kind 3 branch reads.
     */
    constructor(owner: b1?, adView: com.applovin.impl.adview.a_2?, activity: Activity?, text: String?): this(owner, text, adView, activity, 3)

    override fun run() {
        // Casts to non-null types, such as the String in kinds 0 and 13, also fail when the slot
        // holds null.
        when (classId) {
            // Requests a Google interstitial for the ad unit string in second; the result arrives
            // later on the callback in fourth.
            0 -> InterstitialAd.load(first as Context, second as String, third as com.google.android.gms.ads.AdRequest, fourth as InterstitialLoadCallback)
            // Forwards an upstream-discarded event to the media3 listener in second, using the
            // window index of the dispatcher in first.
            1 -> (second as MediaSourceEventListener).onUpstreamDiscarded((first as MediaSourceEventListener.EventDispatcher).windowIndex, third as MediaSource.MediaPeriodId, fourth as MediaLoadData)
            2 -> {
                val schedulers = first as List<Scheduler>
                val workGenerationalId = second as WorkGenerationalId
                val configuration = third as Configuration
                val workDatabase = fourth as WorkDatabase
                // Every scheduler first drops its entry for this work spec id, and only after that
                // does Schedulers.schedule pass work from the database to the same list.
                for (scheduler in schedulers) {
                    scheduler.cancel(workGenerationalId.workSpecId)
                }
                Schedulers.schedule(
                    configuration,
                    workDatabase,
                    schedulers
                )
            }
            // Kinds 3 to 11 only unpack the slots into a static call; each call takes the slots in
            // its own argument order, which differs from slot order in several kinds.
            3 -> b1.`$r8$lambda$UlpLcroN8LqC8_u3ERm3loZaofU`(first as b1, third as com.applovin.impl.adview.a_2?, fourth as Activity?, second as String?)
            4 -> f_2.`$r8$lambda$c1joZEp3LRKdxkMquyKgTxQgJOw`(first as f_2, third as f_2.b_2?, second as String?, fourth as String?)
            5 -> h2.`$r8$lambda$SQ1XGRqvJSbNRsuGOCUCn0lgpZY`(second as h2, first as Context?, fourth as AppLovinFullscreenAdViewObserver?, third as ViewGroup?)
            6 -> l2.`$r8$lambda$JN3O7CL6hUpmHQZO6EQPgBwH6so`(first as AppLovinAdViewEventListener?, second as AppLovinAd?, third as AppLovinAdView?, fourth as AppLovinAdViewDisplayErrorCode?)
            7 -> MaxFullscreenAdImpl.`$r8$lambda$wTzI5dWfZM_0G3wHAX_qPYkBzxU`(second as MaxFullscreenAdImpl, third as Activity?, first as Context?, fourth as com.applovin.impl.mediation.d_2.b_2?)
            8 -> MaxFullscreenAdImpl.`$r8$lambda$M3DeYFFiQUGzHsjrfaArqWkL6N0`(first as MaxFullscreenAdImpl, second as String?, third as String?, fourth as Activity?)
            9 -> com.applovin.impl.sdk.c_2.`$r8$lambda$Sjprq1SVJyWIbm5dhY1GnLeo__U`(first as com.applovin.impl.sdk.c_2, second as File?, third as com.applovin.impl.sdk.c_2.c_3?, fourth as com.applovin.impl.sdk.c_2.a_2?)
            10 -> ImageViewUtils.`$r8$lambda$TJCCcGv7XooTvzBIyQc_uV2goVA`(first as com.applovin.impl.sdk.j_2?, second as String?, third as ImageView?, fourth as Uri?)
            11 -> z1.`$r8$lambda$3rj71gYDdJSb3gjp93_xQgWLKWc`(first as z1, second as String?, third as y1?, fourth as JSONObject?)
            // Same as kind 1, but with the ExoPlayer 2 listener types.
            12 -> (second as com.google.android.exoplayer2.source.MediaSourceEventListener).onUpstreamDiscarded((first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher).windowIndex, third as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId, fourth as com.google.android.exoplayer2.source.MediaLoadData)
            // Rewarded counterpart of kind 0, built by FetchCompleteListener for rewarded loads.
            13 -> RewardedAd.load(first as Context, second as String, third as com.google.android.gms.ads.AdRequest, fourth as RewardedAdLoadListener)
            14 -> F0.a(first as F0, second as String?, third as String?, fourth as String?)
            15 -> L0.a(first as L0, second as String?, third as String?, fourth as PluginErrorDetails?)
            16 -> {
                // Ref.ObjectRef is a shared mutable box, so the Runnable passed through it is
                // whatever the box holds at call time, not at construction.
                FrequencyLimitedAd.handleRefreshLifecycle(
                    first as View,
                    second as FrequencyLimitedAd,
                    third as io.weldero.mobile.core.base.AdRequest,
                    fourth as Ref.ObjectRef<Runnable>
                )
            }
            17 -> {
                val collector = first as Collector
                val contextPack = second as CrashReportDataFactory
                val builder = third as ReportBuilder
                val report = fourth as CrashReportData
                // Collector failures are caught so that one failing collector does not end the
                // run. CollectorException and any other Throwable are both logged under the ACRA
                // tag; the latter message includes the collector's simple class name.
                try {
                    ACRA.errorReporter
                    // ACRA keeps the factory's context and config private: read through reflection.
                    collector.collect(PrivateMembers.get(contextPack, "context") as Context, PrivateMembers.get(contextPack, "config") as CoreConfiguration, builder, report)
                } catch (e: CollectorException) {
                    ACRA.errorReporter
                    Log.w(
                        "ACRA",
                        "",
                        e
                    )
                } catch (t: Throwable) {
                    ACRA.errorReporter
                    Log.w(
                        "ACRA",
                        "Error in collector " + collector.javaClass.getSimpleName(),
                        t
                    )
                }
            }
            18 -> {
                val jobSenderService = first as JobSenderService
                val config = second as CoreConfiguration?
                val extras = third as PersistableBundle?
                val params = fourth as JobParameters
                // The PersistableBundle extras are copied into a plain Bundle for sendReports. A
                // null config makes the !! throw before anything is sent.
                SendingConductor(
                    jobSenderService,
                    config!!
                ).sendReports(false, Bundle(extras))
                // Reached only after sendReports returns on this thread, so an exception from
                // sending skips it. Passing false asks the job scheduler not to reschedule the
                // job.
                jobSenderService.jobFinished(params, false)
            }
            // Kind 19 and the final else also just unpack slots into a call. Every kind outside 0
            // to 19, negative values included, lands in the else.
            19 -> (first as bn1).a(second as cn1, third as ym1?, fourth as hm1?)
            else -> nh0.a(first as Ref.ObjectRef<*>, third as nh0, second as String, fourth as DivImageDownloadCallback)
        }
    }
}
