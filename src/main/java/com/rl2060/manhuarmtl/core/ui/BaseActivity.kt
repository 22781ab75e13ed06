package com.rl2060.manhuarmtl.core.ui

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's screens: holds the screen's activity component, built through hilt-android's
 * manager once the screen has a context, and gives its view models Hilt's factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Injection should run once, and this flag stops a second listener from injecting again.
     */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // This is registered in init, so it fires as soon as the context is available, before
        // onCreate runs.
        addOnContextAvailableListener(contextAvailableListener())
    }

    /** Injects the screen; screens whose injection a shared listener runs return that one. */
    protected open fun contextAvailableListener() = OnContextAvailableListener {
        // An overriding listener that shares this flag sees injection as already done and skips
        // it.
        if (!injected) {
            injected = true
            generatedComponent()
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models get Hilt's factory, which wraps the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
