package com.rl2060.manhuarmtl.core

import android.app.Service
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.rl2060.manhuarmtl.main.ui.MainViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.Provider
import injection.HiltInternalFactoryFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    @Test
    fun theViewModelMapBuildsEveryViewModelUnderItsKey() {
        val singleton = (RuntimeEnvironment.getApplication() as BaseApp).generatedComponent()
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup().get()
        val activityC = activity.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`
        assertSame(singleton, activityC.singletonCImpl)
        val viewModelC = HiltInternalFactoryFactory(4, activityC.singletonCImpl, activityC.activityRetainedCImpl)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelCImpl
        val map = viewModelC.hiltViewModelMap

        // The keys are the classes of the view models that the component's providers build.
        val keys = ViewModelCImpl::class.java.fields.filter { it.name.endsWith("ViewModelProvider") }
            .map { (it.get(viewModelC) as Provider<*>).get()!!.javaClass }.toSet()
        assertEquals(65, keys.size)
        for (key in keys) {
            val viewModel = map[key]!!.get()
            assertTrue(key.name, key.isInstance(viewModel))
        }
    }

    @Test
    fun hiltAndroidMakesAViewModelThroughTheActivityFactory() {
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup().get()
        assertTrue(ViewModelProvider(activity)[MainViewModel::class.java] is MainViewModel)
    }

    @Test
    fun theFragmentViewAndServiceBuildersBuildTheirComponents() {
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup().get()
        val activityC = activity.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`
        val fragmentC = activityC.fragmentComponentBuilder().fragment(Fragment()).build()
            as `DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl`
        assertSame(activityC, fragmentC.activityCImpl)
        assertNotNull(fragmentC.getHiltInternalFactoryFactory())
        assertNotNull(fragmentC.mangaSearchRepositoryProvider.get())
        assertNotNull(activityC.viewComponentBuilder().view(View(activity)).build())
        val serviceC = activityC.singletonCImpl.serviceComponentBuilder().service(IdleService()).build() as ServiceCImpl
        assertNotNull(serviceC.backupRepositoryProvider.get())
        assertNotNull(serviceC.singleMangaImporterProvider.get())
    }
}

/** A service that does nothing, to build a service component for. */
class IdleService : Service() {
    override fun onBind(intent: Intent?) = null
}

/** An activity wired as Hilt wires one: its component comes from hilt-android's manager. */
class HiltActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
