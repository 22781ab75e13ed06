@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.tp.adx.common

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log

import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.room.TransactionExecutor
import androidx.work.Logger
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.DelayedWorkTracker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

import coil3.size.getUninterruptibly

import com.google.common.util.concurrent.ListenableFuture

import com.tp.ads.PrivateMembers

import com.tradplus.crosspro.manager.CPAdManager
import com.tradplus.crosspro.network.banner.`CPBannerMgr$7`
import com.tradplus.crosspro.network.nativead.`CPNativeAd$6`
import com.tradplus.crosspro.ui.`InterstitialView$5`
import com.tradplus.crosspro.ui.`SplashView$7`

import app.prebid.nativead.AdapterInitCallback

import `j$`.util.DesugarCollections

import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.LimitedDispatcher

// Runs one of several small tasks on two stored values, chosen by classId. The libraries keep most
// members that the tasks touch private or package-private: those are reached through reflection.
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

    constructor(itemTouchHelper: ItemTouchHelper, recoverAnimation: Any, id: Int) {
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
            1 -> PrivateMembers.set(firstValue, "currentlyRecreatingToken", lastValue)
            2 -> (firstValue as Application).unregisterActivityLifecycleCallbacks(lastValue as Application.ActivityLifecycleCallbacks)
            3 -> {
                var activity = lastValue
                var instance = firstValue
                try {
                    val recreator = Class.forName("androidx.core.app.ActivityRecreator")
                    val stop = { name: String -> recreator.getDeclaredField(name).apply { isAccessible = true }.get(null) as Method? }
                    var method = stop("performStopActivity3ParamsMethod")
                    if (method != null) {
                        method.invoke(instance, activity, false, "AppCompat recreation")
                    } else {
                        stop("performStopActivity2ParamsMethod")!!.invoke(
                            instance,
                            activity,
                            false
                        )
                    }
                } catch (e: RuntimeException) {
                    val name = RuntimeException::class.java.name
                    if (e.javaClass.getName().equals(name) && e.message?.startsWith("Unable to stop") == true) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            4 -> {
                var calldleCallback = firstValue as ResourcesCompat.FontCallback
                var callback = lastValue as Typeface
                calldleCallback.onFontRetrieved(callback)
            }
            5 -> (firstValue as Consumer<Any?>).accept(lastValue)
            6 -> {
                var transition = lastValue!!
                var differ = PrivateMembers.get(transition, "val\$outNames") as AsyncListDiffer<Any?>
                if (PrivateMembers.get(differ, "mMaxScheduledGeneration") == PrivateMembers.get(transition, "val\$numSharedElements")) {
                    val newList = PrivateMembers.get(transition, "val\$inNames") as List<Any?>
                    val diffResult = firstValue as DiffUtil.DiffResult
                    val commitCallback = PrivateMembers.get(transition, "val\$sharedElementsOut") as Runnable?
                    val previousList = differ.currentList
                    PrivateMembers.set(differ, "mList", newList)
                    PrivateMembers.set(differ, "mReadOnlyList", DesugarCollections.unmodifiableList(newList))
                    diffResult.dispatchUpdatesTo(PrivateMembers.get(differ, "mUpdateCallback") as ListUpdateCallback)
                    PrivateMembers.call(AsyncListDiffer::class.java, differ, "onCurrentListChanged", previousList, commitCallback)
                }
            }
            7 -> {
                val recoverAnimation = firstValue!!
                var holder = PrivateMembers.get(recoverAnimation, "mViewHolder") as RecyclerView.ViewHolder
                val pool = lastValue as ItemTouchHelper
                val recyclerView = PrivateMembers.get(pool, "mRecyclerView") as RecyclerView?
                if (recyclerView?.isAttachedToWindow != true) return
                if (PrivateMembers.get(recoverAnimation, "mOverridden") as Boolean) return
                if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return

                val animator: RecyclerView.ItemAnimator? = recyclerView.getItemAnimator()
                if (animator == null || !animator.isRunning()) {
                    var stack = PrivateMembers.get(pool, "mRecoverAnimations") as List<*>
                    var holders = stack.size
                    var allEnded = true
                    for (i in 0 until holders) {
                        if (!(PrivateMembers.get(stack[i]!!, "mEnded") as Boolean)) {
                            allEnded = false
                            break
                        }
                    }
                    if (allEnded) {
                        (PrivateMembers.get(pool, "mCallback") as ItemTouchHelper.Callback).onSwiped(holder, PrivateMembers.get(recoverAnimation, "val\$swipeDir") as Int)
                        return
                    }
                }
                recyclerView.post(this)
            }
            8 -> {
                Logger.get().debug(PrivateMembers.get(lastValue as DelayedWorkTracker, "TAG") as String,
                    "Scheduling work ${(firstValue as WorkSpec).id}"
                )
                (PrivateMembers.get(lastValue as DelayedWorkTracker, "mImmediateScheduler") as Scheduler).schedule(firstValue as WorkSpec)
            }
            9 -> {
                var processor = (PrivateMembers.get(lastValue as SystemForegroundDispatcher, "mWorkManagerImpl") as WorkManagerImpl).processor
                val runningWorkSpec = processor.getRunningWorkSpec(firstValue as String)
                if (runningWorkSpec == null || !runningWorkSpec.hasConstraints()) {
                    return
                }

                val dispatcher = lastValue as SystemForegroundDispatcher
                synchronized(PrivateMembers.get(dispatcher, "mLock")) {
                    (PrivateMembers.get(dispatcher, "mWorkSpecById") as MutableMap<WorkGenerationalId, WorkSpec>).put(
                        runningWorkSpec.generationalId(),
                        runningWorkSpec
                    )
                    var tracker = (PrivateMembers.get(dispatcher, "mConstraintsTracker") as WorkConstraintsTracker).listen(
                        runningWorkSpec,
                        (PrivateMembers.get(dispatcher, "mTaskExecutor") as WorkManagerTaskExecutor).taskCoroutineDispatcher,
                        dispatcher
                    )
                    (PrivateMembers.get(dispatcher, "mTrackedWorkSpecs") as MutableMap<WorkGenerationalId, Any>).put(runningWorkSpec.generationalId(), tracker)
                }
            }
            10 -> {
                try {
                    (lastValue as Runnable).run()

                }finally {
                    val executor = firstValue as TransactionExecutor
                    synchronized(PrivateMembers.get(executor, "syncLock")) {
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
            16 -> with(lastValue as CancellableContinuation<Unit>) { (firstValue as CoroutineDispatcher).resumeUndispatched(Unit) }
            17 -> {
                var callback1 = lastValue as CancellableContinuation<Any?>
                var futureAdaptor = firstValue as ListenableFuture<Any?>
                if (futureAdaptor.isCancelled()) {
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

                        task = PrivateMembers.call(LimitedDispatcher::class.java, lastValue, "obtainTaskOrDeallocateWorker") as Runnable?
                            ?: return
                        firstValue = task
                        if (++fusedTasks < 16) continue

                        // Yield by resubmitting this worker to the underlying dispatcher
                        val limitedDispatcher = lastValue as LimitedDispatcher
                        val dispatcher = PrivateMembers.get(limitedDispatcher, "dispatcher") as CoroutineDispatcher
                        if (dispatcher.isDispatchNeeded(limitedDispatcher)) {
                            dispatcher.dispatch(limitedDispatcher, this)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Release this worker's slot before rethrowing
                    val limitedDispatcher = lastValue as LimitedDispatcher
                    synchronized(PrivateMembers.get(limitedDispatcher, "workerAllocationLock")) {
                        (PrivateMembers.call(LimitedDispatcher::class.java, null, "getRunningWorkers\$volatile\$FU") as AtomicIntegerFieldUpdater<Any>).decrementAndGet(limitedDispatcher)
                    }
                    throw e
                }
            }

        }
    }
}
