package com.rl2060.manhuarmtl.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the screens that list manga. It holds the fragment's component; each list screen
 * injects itself through inject().
 */
abstract class MangaListFragment : BaseFragment<ViewBinding>(), GeneratedComponentManager<Any> {

    /**
     * lateinit: reading it before it is set throws.
     */
    lateinit var settings: AppSettings

    private val componentManager by lazy { FragmentComponentManager(this) }

    abstract fun inject()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so Hilt view models resolve through this fragment's component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // LinearLayoutManager lays the list out vertically by default, so the list screens need
        // not set a layout manager.
        val list = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        return ViewBinding { list }
    }
}
