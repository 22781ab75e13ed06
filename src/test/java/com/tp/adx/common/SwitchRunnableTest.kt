package com.tp.adx.common

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId
import com.tp.ads.PrivateMembers
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchRunnableTest {
    /** Runs until the test releases it, so its work stays with the processor meanwhile. */
    class HeldWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        /**
         * Waits on the shared latch, but for at most 10 s, so a failed test cannot leave the
         * worker thread blocked.
         */
        override fun doWork(): Result {
            release.await(10, TimeUnit.SECONDS)
            return Result.success()
        }
    }

    @Test
    fun branch9TracksTheConstraintsOfAWorkThatTheAppsWorkManagerRuns() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val request = OneTimeWorkRequest.Builder(HeldWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiresStorageNotLow(true).build()).build()
        // Blocks until the enqueue has taken effect, for at most 10 s.
        workManager.enqueue(request).result.get(10, TimeUnit.SECONDS)
        val id = request.id.toString()
        val deadline = System.currentTimeMillis() + 10_000
        // The processor starts the work asynchronously, so idle the main looper in 50 ms steps,
        // for up to 10 s, until it reports the work as running.
        while (workManager.processor.getRunningWorkSpec(id) == null && System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The constructor is not public, so it is opened by reflection.
        val dispatcher = SystemForegroundDispatcher::class.java.getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        val tracked = PrivateMembers.get(dispatcher, "mTrackedWorkSpecs") as Map<*, *>

        // A work that the processor does not run is not tracked.
        SwitchRunnable(9, "no-such-work", dispatcher).run()
        assertTrue(tracked.isEmpty())
        SwitchRunnable(9, id, dispatcher).run()
        // Generation 0, because the request was never updated.
        assertEquals(setOf(WorkGenerationalId(id, 0)), tracked.keys)
        assertEquals(id, (PrivateMembers.get(dispatcher, "mWorkSpecById") as Map<*, *>).keys.map { (it as WorkGenerationalId).workSpecId }.single())
        assertTrue((tracked.values.single() as Job).isActive)

        (tracked.values.single() as Job).cancel()
        release.countDown()
        workManager.cancelWorkById(request.id)
    }

    companion object {
        /**
         * Kept in the companion because WorkManager, not the test, creates the worker that waits
         * on it.
         */
        val release = CountDownLatch(1)
    }
}
