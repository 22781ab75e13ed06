package com.rl2060.manhuarmtl.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.rl2060.manhuarmtl.main.ui.MainActivity
import com.rl2060.manhuarmtl.main.ui.MainViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider
import injection.HiltInternalFactoryFactory
import org.junit.Assert.assertEquals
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activityC = activity.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`
        assertSame(singleton, activityC.singletonCImpl)
        // Builds a view-model component by hand with a fresh SavedStateHandle and lifecycle,
        // outside any ViewModelProvider.
        val viewModelC = HiltInternalFactoryFactory(4, activityC.singletonCImpl, activityC.activityRetainedCImpl)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelCImpl
        val map = viewModelC.hiltViewModelMap

        // The keys are the classes of the view models that the component's providers build.
        val keys = ViewModelCImpl::class.java.fields.filter { it.name.endsWith("ViewModelProvider") }
            .map { (it.get(viewModelC) as Provider<*>).get()!!.javaClass }.toSet()
        assertEquals(65, keys.size)
        for (key in keys) {
            // `!!` fails on a class the map lacks, and the check fails if a key builds the wrong
            // type.
            val viewModel = map[key]!!.get()
            assertTrue(key.name, key.isInstance(viewModel))
        }
    }

    @Test
    fun hiltAndroidMakesAViewModelThroughTheActivityFactory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        // Fetching MainViewModel through the provider checks that the Hilt factory can build it.
        ViewModelProvider(activity)[MainViewModel::class.java]
    }
}
