/*
 * Packs three captured values and a classId into one Runnable, so callers can post many different
 * small jobs through a single class. run casts the values to whatever its branch needs, and a
 * value of the wrong type throws ClassCastException when the job runs. Branches 0, 10, 11 and 12
 * are load timeouts for the AppLovin ads and race CompleteListener for the same pending flag.
 * Branches 1 to 9 drive emoji, fragment, media3, concurrent-futures and WorkManager internals,
 * several of them by reflection through PrivateMembers. Branch 13 and every other unmatched id
 * forward the values to static library methods.
 */
package app.ads.callbacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.WorkerParameters
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.generationalId
import com.applovin.impl.b1
import com.applovin.impl.b8
import com.applovin.impl.g5
import com.applovin.impl.j4
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r0
import com.applovin.impl.t4
import com.applovin.impl.u4
import com.applovin.impl.v0
import com.applovin.impl.v3
import com.applovin.impl.y1
import com.applovin.impl.z1
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.adapters.prebid.managers.CustomMaxInterstitialManager
import com.applovin.mediation.adapters.prebid.managers.CustomMaxRewardedManager
import com.applovin.mediation.adapters.prebid.managers.MaxInterstitialManager
import com.applovin.sdk.AppLovinPostbackListener
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.tp.ads.PrivateMembers
import io.weldero.mobile.core.base.AdRequest
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

// Runs one of several tasks, chosen by classId, on the captured values.
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Int
) :
    Runnable {

    /**
     * Runs once a worker's future is done. It reads the reschedule result, then, while holding the
     * processor's lock, removes the worker only if it is still the one registered for its spec id.
     * Finally it tells each outer listener the id and the outcome.
     */
    private fun finishProcessorWork() {
        val processor = first as Processor
        // concurrent-futures keeps SafeFuture private: it is read as the ListenableFuture it is.
        val future = second as ListenableFuture<*>
        val wrapper = third as WorkerWrapper
        // Defaults to true, so an interrupted or failed future is reported to listeners with
        // reschedule = true.
        var reschedule = true
        try {
            // get() blocks the running thread until the future completes.
            reschedule = future.get() as Boolean
        } catch (e: InterruptedException) {
            // keeps the default of rescheduling
        } catch (e: ExecutionException) {
            // keeps the default of rescheduling
        }
        // work keeps the processor's lock, worker lookups, tag and listeners private: reached
        // through reflection.
        synchronized(PrivateMembers.get(processor, "mLock")) {
            val id: WorkGenerationalId = wrapper.workSpec.generationalId()
            val workSpecId = id.workSpecId
            // Identity comparison: if another wrapper is now registered for the same spec id, it
            // is left in place and only this run's outcome is reported.
            if (PrivateMembers.call(Processor::class.java, processor, "getWorkerWrapperUnsafe", workSpecId) === wrapper) {
                PrivateMembers.call(Processor::class.java, processor, "cleanUpWorkerUnsafe", workSpecId)
            }
            Logger.get().debug(PrivateMembers.get(processor, "TAG") as String, "Processor $workSpecId executed; reschedule = $reschedule")
            val outerListeners = PrivateMembers.get(processor, "mOuterListeners") as List<*>
            val size = outerListeners.size
            // Size is read once, so listeners are called in list order as the list stood then.
            // Every call happens while the processor's lock is still held.
            var i = 0
            while (i < size) {
                val listener = outerListeners.get(i)
                i++
                (listener as ExecutionListener).onExecuted(id, reschedule)
            }
        }
    }

    override fun run() {
        when (classId) {
            0 -> {
                val ad = first as AppLovinInterstitialBannerAd
                val service = second as ExecutorService
                val request = third as AdRequest
                // The timeout acts only if the fetch has not already claimed the ad and the fetch
                // executor is still running. Setting the flag first makes a later CompleteListener
                // completion skip, and shutdownNow attempts to interrupt the fetch before the
                // failure is reported.
                if (!ad.pendingLoad && !service.isShutdown) {
                    ad.pendingLoad = true
                    service.shutdownNow()
                    ad.updateWhenAdLoadFailed(request)
                }
            }
            // Loads emoji metadata on the given executor. It builds the default font-provider
            // config from the loader's context and sets the config's metadata loader to use this
            // executor, with the loader's lock held. It then starts loading with a callback built
            // from defaultLoader, creator and executor.
            1 -> {
                // emoji2 keeps its default loader, the config's metadata loader and their fields
                // private or package-private: reached through reflection.
                val defaultLoader = first!!
                val creator = second as EmojiCompat.MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val delegate = DefaultEmojiCompatConfig.create(PrivateMembers.get(defaultLoader, "mContext") as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader =
                        PrivateMembers.get(delegate, "mMetadataLoader")
                    synchronized(PrivateMembers.get(metadataLoader, "mLock")) {
                        PrivateMembers.set(metadataLoader, "mExecutor", executor)
                    }
                    (metadataLoader as EmojiCompat.MetadataRepoLoader)
                        .load(Class.forName("androidx.emoji2.text.EmojiCompatInitializer\$BackgroundDefaultLoader\$1").declaredConstructors[0]
                            .apply { isAccessible = true }.newInstance(defaultLoader, creator, executor) as EmojiCompat.MetadataRepoLoaderCallback)
                } catch (e: Throwable) {
                    // Any failure, including a missing font provider, is reported to creator, and
                    // the executor is shut down because no load will proceed on it.
                    creator.onFailed(e)
                    executor.shutdown()
                }
            }
            2 -> {
                val group = first as ViewGroup
                val view = second as View
                // fragment 1.6.2 keeps its effects internal (an AnimationInfo, which completes
                // itself): reached through reflection.
                val effect = third!!
                // The view's pending removal transition is ended before the effect is marked
                // complete.
                group.endViewTransition(view)
                // completeSpecialEffect is looked up on the effect's superclass, so the effect
                // passed in must be a direct subclass of the type that declares it.
                PrivateMembers.call(effect.javaClass.superclass, effect, "completeSpecialEffect")
            }
            3 -> {
                // fragment 1.6.2 keeps operations, effects, FragmentTransition and the fragment's
                // transition callback internal or package-private: reached through reflection.
                val operation = first!!
                val otherOperation = second!!
                val effect = third!!
                val fragment = PrivateMembers.get(operation, "fragment") as Fragment
                val otherFragment = PrivateMembers.get(otherOperation, "fragment") as Fragment
                val isPop = PrivateMembers.get(effect, "isPop") as Boolean
                val platformImpl: Any? = PrivateMembers.get(Class.forName("androidx.fragment.app.FragmentTransition").kotlin.objectInstance!!, "PLATFORM_IMPL")
                // On a pop the other operation's fragment supplies the enter transition callback;
                // otherwise this operation's fragment does.
                if (isPop) {
                    PrivateMembers.call(Fragment::class.java, otherFragment, "getEnterTransitionCallback")
                } else {
                    PrivateMembers.call(Fragment::class.java, fragment, "getEnterTransitionCallback")
                }
            }
            // Rebuilds the analytics collector's media-period queue tracker from a freshly built
            // queue. It stores an immutable copy, and when the list is non-empty it sets the
            // playing period to the first entry and the reading period to id. It recomputes the
            // current player period only if none is set, then refreshes the tracked timelines
            // against the player's current timeline.
            4 -> {
                // media3 keeps the queue, its collector's tracker and their fields private:
                // reached through reflection, under their media3 names.
                val queue = first!!
                val builder = second as ImmutableList.Builder<*>
                val id = third as MediaSource.MediaPeriodId?
                val analyticsCollector = PrivateMembers.get(queue, "analyticsCollector")
                val list = builder.build()
                val mediaPeriodQueueTracker = PrivateMembers.get(analyticsCollector, "mediaPeriodQueueTracker")
                val player = PrivateMembers.get(analyticsCollector, "player") as Player
                PrivateMembers.set(mediaPeriodQueueTracker, "mediaPeriodQueue", ImmutableList.copyOf(list))
                // With an empty list the playing and reading periods keep their previous values,
                // and id may be null.
                if (!list.isEmpty()) {
                    PrivateMembers.set(mediaPeriodQueueTracker, "playingMediaPeriod", list.get(0) as MediaSource.MediaPeriodId?)
                    PrivateMembers.set(mediaPeriodQueueTracker, "readingMediaPeriod", id!!)
                }
                if ((PrivateMembers.get(mediaPeriodQueueTracker, "currentPlayerMediaPeriod") as MediaSource.MediaPeriodId?) == null) {
                    // Called as a static method (null receiver) with the player, the stored queue,
                    // the playing period and the tracker's period object.
                    PrivateMembers.set(mediaPeriodQueueTracker, "currentPlayerMediaPeriod", PrivateMembers.call(mediaPeriodQueueTracker.javaClass, null, "findCurrentPlayerMediaPeriodInQueue",
                        player,
                        PrivateMembers.get(mediaPeriodQueueTracker, "mediaPeriodQueue"),
                        PrivateMembers.get(mediaPeriodQueueTracker, "playingMediaPeriod"),
                        PrivateMembers.get(mediaPeriodQueueTracker, "period")
                    ))
                }
                // Runs last, after the queue and periods above are in place.
                PrivateMembers.call(mediaPeriodQueueTracker.javaClass, mediaPeriodQueueTracker, "updateMediaPeriodTimelines", player.currentTimeline)
            }
            5 -> {
                // Delivers a downstream format change to one listener, using the window index and
                // media period id held by the dispatcher.
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                val listener = second
                val data = third as MediaLoadData
                (listener as MediaSourceEventListener)
                    .onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, data)
            }
            // Completes a CallbackToFutureAdapter future with the function's result, or with the
            // exception it throws. If cancelled is already set, the completer is left untouched.
            6 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as CallbackToFutureAdapter.Completer<Any?>
                val function = third as Function0<*>
                if (!cancelled.get()) {
                    try {
                        completer.set(function.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            // Same as branch 6, but for a value passed in as a Kotlin Lambda. The secondary
            // constructor always builds this branch.
            7 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as CallbackToFutureAdapter.Completer<Any?>
                val lambda = third as Lambda<*>
                if (!cancelled.get()) {
                    try {
                        completer.set((lambda as Function0<*>).invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            8 -> finishProcessorWork()
            9 -> {
                // Starts the work identified by token on the processor with the given runtime
                // extras.
                val processor = first as Processor
                val token = second as StartStopToken
                val extras = third as WorkerParameters.RuntimeExtras
                processor.startWork(token, extras)
            }
            10 -> {
                val ad = first as AppLovinInterstitialNativeAd
                val service = second as ExecutorService
                val request = third as AdRequest
                // Same timeout race as branch 0, using the native ad's hasPendingLoad flag, which
                // CompleteListener.onComplete(ResultCode) also checks.
                if (!ad.hasPendingLoad && !service.isShutdown) {
                    ad.hasPendingLoad = true
                    service.shutdownNow()
                    ad.updateWhenAdLoadFailed(request)
                }
            }
            11 -> {
                val ad = first as AppLovinInterstitialAd
                val service = second as ExecutorService
                val request = third as AdRequest
                // Same timeout race as branch 0, using the interstitial's loading flag shared with
                // CompleteListener id 2.
                if (!ad.loading && !service.isShutdown) {
                    ad.loading = true
                    service.shutdownNow()
                    ad.updateWhenAdLoadFailed(request)
                }
            }
            12 -> {
                val ad = first as AppLovinRewardedAd
                val service = second as ExecutorService
                val request = third as AdRequest
                // Same timeout race as branch 0, using the rewarded ad's isLoading flag shared
                // with CompleteListener id 3.
                if (!ad.isLoading && !service.isShutdown) {
                    ad.isLoading = true
                    service.shutdownNow()
                    ad.updateWhenAdLoadFailed(request)
                }
            }
            // This branch and every one after it only cast the three values and pass them in order
            // to a static method of the named type. The casts are nullable, so null values pass
            // through as null.
            13 -> com.applovin.impl.adview.a_2.`$r8$lambda$TlUjbHOfz86uc0PjZH3H7_bYRT8`(
                first as com.applovin.impl.adview.a_2?,
                second as String?,
                third as String?
            )
            14 -> b1.`$r8$lambda$IRC2QFCqu42ew5cXoY9_mkhilXc`(
                first as b1?,
                second as com.applovin.impl.sdk.ad.b_2?,
                third as CustomTabsSession?
            )
            15 -> b1.`$r8$lambda$U6IPxskMol1wuy1fY53eatRs4U4`(
                first as b1?,
                second as List<*>?,
                third as CustomTabsSession?
            )
            16 -> b8.`$r8$lambda$zx0a70qyFSeK7dwzWUGkS5ns43M`(
                first as b8?,
                second as com.applovin.impl.sdk.network.e_2?,
                third as AppLovinPostbackListener?
            )
            17 -> g5.`$r8$lambda$P_qse6JunXAUm939RZQiA4BDtVU`(
                first as g5?,
                second as u4?,
                third as t4.a_2?
            )
            18 -> j4.`$r8$lambda$M8jAsXw7j1euX2jRCnullo1fetg`(
                first as j4?,
                second as Executor?,
                third as j4.b_2?
            )
            19 -> l2.`$r8$lambda$Wx7dedlTC_38xypHn2UKX9EHX9I`(
                first as MaxAdReviewListener?,
                second as String?,
                third as MaxAd?
            )
            20 -> MaxAdViewImpl.`$r8$lambda$YS_MV3VUkH77XWa9UMuynlokGJ8`(
                first as MaxAdViewImpl?,
                second as com.applovin.impl.mediation.ads.a_2.a_3?,
                third as com.applovin.impl.mediation.d_2.b_2?
            )
            21 -> MaxFullscreenAdImpl.b_2.`$r8$lambda$8rB7fREn8eQMCa8E5lYriUXMNVU`(
                first as MaxFullscreenAdImpl.b_2?,
                second as String?,
                third as MaxError?
            )
            22 -> com.applovin.impl.sdk.network.b_2.`$r8$lambda$DTvcCbM00GfL6vhIvhD78yZ0U_s`(
                first as com.applovin.impl.sdk.network.b_2?,
                second as com.applovin.impl.sdk.network.d_2?,
                third as AppLovinPostbackListener?
            )
            23 -> v0.`$r8$lambda$D2pXoynWY__CovEPi_NhAQIvbbI`(
                first as v0?,
                second as r0?,
                third as Activity?
            )
            24 -> v3.`$r8$lambda$VMxvtmb7ICS80SMFPaNEQzrD7M4`(
                first as v3?,
                second as View?,
                third as List<*>?
            )
            25 -> v3.`$r8$lambda$Yv3CYtPnjgqVeHi8ZzlbOFwNkm8`(
                first as v3?,
                second as String?,
                third as Runnable?
            )
            26 -> z1.`$r8$lambda$DytLGg3g_cPtrBev4O16QWj4vkI`(
                first as z1?,
                second as y1?,
                third as List<*>?
            )
            // Branches 27, 28 and the final else all take a manager, an Activity and a String, in
            // that order.
            27 -> CustomMaxInterstitialManager.`$r8$lambda$BHCs41a7iJgHiOcu7eIz_RlRNHY`(
                first as CustomMaxInterstitialManager?,
                second as Activity?,
                third as String?
            )
            28 -> CustomMaxRewardedManager.`$r8$lambda$2776_rw3iO_RGQhA4BFJoJeojI8`(
                first as CustomMaxRewardedManager?,
                second as Activity?,
                third as String?
            )
            else -> MaxInterstitialManager.`$r8$lambda$BniU6yAzKc6iHHqsKeFVzZdWlb8`(
                first as MaxInterstitialManager?,
                second as Activity?,
                third as String?
            )
        }
    }

    /**
     * Builds a branch 7 task. The cast throws ClassCastException for a Function0 that is not a
     * Kotlin Lambda.
     */
    constructor(
        cancelled: AtomicBoolean,
        completer: CallbackToFutureAdapter.Completer<*>,
        function: Function0<*>
    ) : this(cancelled, completer, function as Lambda<*>, 7)
}
