package com.rl2060.manhuarmtl.core

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.rl2060.manhuarmtl.local.ui.LocalStorageCleanupWorker
import dagger.internal.Provider
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndEverySingletonBindingCanBeGotScopedOnesOnce() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        val component = app.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
        // The app hands out one component, the same on every call.
        assertSame(component, app.generatedComponent())

        // The 71 bindings build 60 kinds of object; an id that fell through to another binding shows as a repeat.
        val types = (0..70).map { `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(component, it).get()!!.javaClass }
        assertEquals(60, types.toSet().size)
        // Public fields holding a Provider other than SwitchingProvider are the scoped bindings;
        // each must hand back the same object twice.
        val scoped = component.javaClass.fields.map { it.get(component) }
            .filter { it is Provider<*> && it !is `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider` }
        for (provider in scoped) {
            provider as Provider<*>
            assertSame(provider.get(), provider.get())
        }
    }

    @Test
    fun enqueuedCleanupRunsThroughTheGraphsWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // WorkManager keeps the app of the test that first started it; its workers clean that app's folders.
        val dir = File((WorkManager.getInstance(app) as WorkManagerImpl).applicationContext.filesDir, "manga").apply { mkdirs() }
        val temp = File(dir, "page.TMP").apply { writeText("x") }
        val kept = File(dir, "page.png").apply { writeText("x") }
        val request = OneTimeWorkRequest.Builder(LocalStorageCleanupWorker::class.java).build()
        // Waits up to 10 s for WorkManager to accept the request.
        WorkManager.getInstance(app).enqueue(request).result.get(10, TimeUnit.SECONDS)
        fun state() = WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of wall time, running the main looper in 50 ms steps so work posted
        // there can finish.
        while (!state().isFinished && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        // The worker removes .TMP files and leaves the others.
        assertFalse(temp.exists())
        assertTrue(kept.exists())
    }
}

