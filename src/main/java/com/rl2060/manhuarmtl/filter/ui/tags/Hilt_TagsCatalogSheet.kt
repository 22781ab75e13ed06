package com.rl2060.manhuarmtl.filter.ui.tags

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt base of TagsCatalogSheet: its fragment component, the view-model factory and the injection step. */
abstract class Hilt_TagsCatalogSheet<B : ViewBinding> : BaseAdaptiveSheet<B>(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the component is built on first use rather than at construction.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    @JvmField var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so Hilt view models resolve through this fragment's component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag is set before the cast, so injection runs once even if the fragment attaches
        // again.
        if (!injected) {
            injected = true
            // TagsCatalogSheet has no injected members.
            generatedComponent() as TagsCatalogSheet_GeneratedInjector
        }
    }
}
