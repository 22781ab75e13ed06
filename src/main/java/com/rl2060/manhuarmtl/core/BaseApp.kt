package com.rl2060.manhuarmtl.core

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.rl2060.manhuarmtl.core.util.ext.processLifecycleScope
import com.tp.ads.VastStateManager
import kotlinx.coroutines.launch

/**
 * The application. Hilt_BaseApp builds the singleton component once and injects this class from
 * onCreate; WorkManager builds each worker through the graph's assisted factories.
 */
class BaseApp : Hilt_BaseApp(), Configuration.Provider {

    /**
     * Set during injection, which happens inside super.onCreate. Reading workManagerConfiguration
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * super.onCreate must stay first, because Hilt_BaseApp injects workerFactory there.
     */
    override fun onCreate() {
        super.onCreate()
        // Each start enqueues the local storage cleanup once, as unique work.
        processLifecycleScope.launch { VastStateManager.getInstance().enqueue(this@BaseApp) }
    }

    /**
     * Built on every read. WorkManager creates its workers through workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
