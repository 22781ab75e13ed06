package com.rl2060.manhuarmtl.core.ui

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's services: holds the service's component, built through hilt-android's
 * manager when the service is created.
 */
abstract class BaseService : Service(), GeneratedComponentManagerHolder {

    @JvmField
    var injected = false

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Injection runs once and before super.onCreate, so members are set when the service's own
        // setup runs.
        if (!injected) {
            injected = true
            generatedComponent()
        }
        super.onCreate()
    }
}
