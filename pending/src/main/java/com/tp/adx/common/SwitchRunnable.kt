package com.tp.adx.common

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityRecreator
import androidx.core.content.res.CamUtils
import androidx.core.provider.`FontRequestWorker$2`
import androidx.fragment.app.`FragmentTransitionImpl$1`
import androidx.media3.extractor.Id3Peeker
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.`ItemTouchHelper$3`
import androidx.recyclerview.widget.RecyclerView
import androidx.room.TransactionExecutor
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.greedy.DelayedWorkTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

import coil3.size.generationalId
import coil3.size.getUninterruptibly

import com.tradplus.crosspro.manager.CPAdManager
import com.tradplus.crosspro.network.banner.`CPBannerMgr$7`
import com.tradplus.crosspro.network.nativead.`CPNativeAd$6`
import com.tradplus.crosspro.ui.`InterstitialView$5`
import com.tradplus.crosspro.ui.`SplashView$7`

import app.prebid.nativead.AdapterInitCallback

import `j$`.util.DesugarCollections

import java.util.UUID
import java.util.concurrent.ExecutionException

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.InlineList
import kotlinx.coroutines.internal.LimitedDispatcher

// Runs one of several small tasks on two stored values, chosen by classId.
public class SwitchRunnable : Runnable {
    private var classId: Int
    private var firstValue: Any?
    private var lastValue: Any?

    constructor(classId: Int, firstValue: Any?, lastValue: Any?) {
        this.classId = classId
        this.firstValue = firstValue
        this.lastValue = lastValue
    }

    // Takes the two values in the opposite order
    constructor(classId: Int, firstValue: Any?, lastValue: Any?, swapped: Boolean) {
        this.classId = classId
        this.firstValue = lastValue
        this.lastValue = firstValue
    }

    constructor(itemTouchHelper: ItemTouchHelper, recoverAnimation: `ItemTouchHelper$3`, id: Int) {
        this.classId = 7
        this.lastValue = itemTouchHelper
        this.firstValue = recoverAnimation
    }

    override fun run() {
        when (classId) {
            0 -> {
                try {
                    val info =
                        a_2.a(firstValue as Context)
                    var tmpId = info.a
                    var id = if (info.b) "" else tmpId
                    ((lastValue as AdapterInitCallback).target as k).e = id
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            1 -> (firstValue as ActivityRecreator.LifecycleCheckCallbacks).currentlyRecreatingToken = lastValue
            2 -> (firstValue as Application).unregisterActivityLifecycleCallbacks(lastValue as ActivityRecreator.LifecycleCheckCallbacks)
            3 -> {
                var activity = lastValue
                var instance = firstValue
                try {
                    var method = ActivityRecreator.performStopActivity3ParamsMethod
                    if (method != null) {
                        method.invoke(instance, activity, false, "AppCompat recreation")
                    } else {
                        ActivityRecreator.performStopActivity2ParamsMethod.invoke(
                            instance,
                            activity,
                            false
                        )
                    }
                } catch (e: RuntimeException) {
                    val name = RuntimeException::class.java.name
                    if (e.javaClass.getName().equals(name) && e.getMessage()?.startsWith("Unable to stop") == true) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            4 -> {
                var calldleCallback = firstValue as Id3Peeker
                var callback = lastValue as Typeface
                var callback1 = calldleCallback.scratch as CamUtils?
                callback1?.onFontRetrieved(callback)
            }
            5 -> (firstValue as `FontRequestWorker$2`).accept(lastValue)
            6 -> {
                var transition = lastValue as `FragmentTransitionImpl$1`
                var differ = transition.`val$outNames` as AsyncListDiffer<Any?>
                if (differ.mMaxScheduledGeneration == transition.`val$numSharedElements`) {
                    val newList = transition.`val$inNames`
                    val diffResult = firstValue as DiffUtil.DiffResult
                    val commitCallback = transition.`val$sharedElementsOut` as Runnable?
                    val previousList = differ.mReadOnlyList
                    differ.mList = newList
                    differ.mReadOnlyList = DesugarCollections.unmodifiableList(newList)
                    diffResult.dispatchUpdatesTo(differ.mUpdateCallback)
                    differ.onCurrentListChanged(previousList, commitCallback)
                }
            }
            7 -> {
                val recoverAnimation = firstValue as `ItemTouchHelper$3`
                var holder = recoverAnimation.mViewHolder
                val pool = lastValue as ItemTouchHelper
                if (pool.mRecyclerView?.isAttachedToWindow != true) return
                if (recoverAnimation.mOverridden) return
                if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return

                val animator: RecyclerView.ItemAnimator? = pool.mRecyclerView!!.getItemAnimator()
                if (animator == null || !animator.isRunning()) {
                    var stack = pool.mRecoverAnimations
                    var holders = stack.size
                    var allEnded = true
                    for (i in 0 until holders) {
                        if (!(stack[i] as `ItemTouchHelper$3`).mEnded) {
                            allEnded = false
                            break
                        }
                    }
                    if (allEnded) {
                        pool.mCallback.onSwiped(holder)
                        return
                    }
                }
                pool.mRecyclerView!!.post(this)
            }
            8 -> {
                Logger.LogcatLogger.get().debug(DelayedWorkTracker.TAG,
                    "Scheduling work ${(firstValue as WorkSpec).id}"
                )
                (lastValue as DelayedWorkTracker).mImmediateScheduler.schedule(firstValue as WorkSpec)
            }
            9 -> {
                var processor = (lastValue as SystemForegroundDispatcher).mWorkManagerImpl.mProcessor
                val runningWorkSpec = processor.getRunningWorkSpec(firstValue as String)
                if (runningWorkSpec == null || !runningWorkSpec.hasConstraints()) {
                    return
                }

                val dispatcher = lastValue as SystemForegroundDispatcher
                synchronized(dispatcher.mLock) {
                    dispatcher.mWorkSpecById.put(
                        runningWorkSpec.generationalId(),
                        runningWorkSpec
                    )
                    var tracker = listen(
                        dispatcher.mConstraintsTracker,
                        runningWorkSpec,
                        (dispatcher.mTaskExecutor as WorkManagerTaskExecutor).mTaskDispatcher,
                        dispatcher
                    )
                    dispatcher.mTrackedWorkSpecs.put(runningWorkSpec.generationalId(), tracker)
                }
            }
            10 -> {
                try {
                    (lastValue as Runnable).run()

                }finally {
                    val executor = firstValue as TransactionExecutor
                    synchronized(executor.syncLock) {
                        executor.scheduleNext();
                    }
                }
            }
            11 -> {
                for (id in firstValue as Collection<UUID>) {
                    (lastValue as WorkDatabase).workSpecDao().delete(id.toString())
                }
            }
            12 -> {
                var listener = lastValue as `CPBannerMgr$7`
                CPAdManager
                    .getInstance(listener.`this$0`.getContext())
                    .startDownloadApp(
                        listener.`this$0`.campaignId,
                        listener.`this$0`.cpAdResponse,
                        firstValue as String,
                        listener.`this$0`.adSourceId
                    )
            }
            13 -> {
                var listener = lastValue as `CPNativeAd$6`
                CPAdManager
                    .getInstance(listener.`this$0`.getContext())
                    .startDownloadApp(
                        listener.`this$0`.campaignId,
                        listener.`this$0`.cpAdResponse,
                        firstValue as String,
                        listener.`this$0`.adSourceId
                    )
            }
            14 -> {
                var listener = (lastValue as `InterstitialView$5`)
                listener.`this$0`.hideLoading()
                CPAdManager
                    .getInstance(listener.`this$0`.context)
                    .startDownloadApp(
                        listener.`this$0`.cpAdResponse.getCampaign_id(),
                        listener.`this$0`.cpAdResponse,
                        firstValue as String,
                        listener.`this$0`.adSourceId
                    )
            }
            15 -> {
                var listener = (lastValue as `SplashView$7`)
                CPAdManager
                    .getInstance(listener.`this$0`.context)
                    .startDownloadApp(
                        listener.`this$0`.cpAdResponse.getCampaign_id(),
                        listener.`this$0`.cpAdResponse,
                        firstValue as String,
                        listener.`this$0`.adSourceId
                    )
            }
            16 -> (lastValue as CancellableContinuationImpl<*>).resumeUndispatched(firstValue as ExecutorCoroutineDispatcherImpl)
            17 -> {
                var callback1 = lastValue as CancellableContinuationImpl<Any?>
                var futureAdaptor = firstValue as CallbackToFutureAdapter.SafeFuture<Any?>
                if (futureAdaptor.delegate.isCancelled()) {
                    callback1.cancel(null)
                    return
                }

                try {
                    callback1.resumeWith(kotlin.Result.success(futureAdaptor.getUninterruptibly()))
                } catch (ee: ExecutionException) {
                    var cause = ee.cause!!
                    callback1.resumeWith(kotlin.Result.failure(cause))
                }
            }
            else -> {
                try {
                    var task: Runnable = firstValue as Runnable
                    var fusedTasks = 0 // tasks run by this worker since it was last dispatched
                    while (true) {
                        try {
                            task.run()
                        } catch (e: Throwable) {
                            handleCoroutineException(EmptyCoroutineContext, e)
                        }

                        task = (lastValue as LimitedDispatcher).obtainTaskOrDeallocateWorker()
                            ?: return
                        firstValue = task
                        if (++fusedTasks < 16) continue

                        // Yield by resubmitting this worker to the underlying dispatcher
                        val limitedDispatcher = lastValue as LimitedDispatcher
                        if (InlineList.safeIsDispatchNeeded(limitedDispatcher.dispatcher, limitedDispatcher)) {
                            InlineList.safeDispatch(limitedDispatcher.dispatcher, limitedDispatcher, this)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Release this worker's slot before rethrowing
                    val limitedDispatcher = lastValue as LimitedDispatcher
                    synchronized(limitedDispatcher.workerAllocationLock) {
                        LimitedDispatcher.`runningWorkers$volatile$FU`.decrementAndGet(limitedDispatcher)
                    }
                    throw e
                }
            }

        }
    }
}
