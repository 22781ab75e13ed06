package com.rl2060.manhuarmtl.reader.ui.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the readers that turn pages in a pager. It holds the fragment's component; each reader
 * injects itself through inject().
 */
abstract class BasePagerReaderFragment : BaseReaderFragment<ViewBinding>(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the component is built on first request, once per fragment.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    abstract fun inject()

    /**
     * Hilt looks up this fragment's component here.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so Hilt view models receive their dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val pager = ViewPager2(inflater.context)
        // The pager is the root view; the binding only returns it.
        return ViewBinding { pager }
    }
}
