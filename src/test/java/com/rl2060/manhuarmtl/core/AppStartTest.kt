package com.rl2060.manhuarmtl.core

import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndEverySingletonBindingCanBeGotScopedOnesOnce() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        val component = app.generatedComponent() as `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
        assertSame(component, app.generatedComponent())

        // The 71 bindings build 60 kinds of object; an id that fell through to another binding shows as a repeat.
        val types = (0..70).map { `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(component, it).get()!!.javaClass }
        assertEquals(60, types.toSet().size)
        val scoped = component.javaClass.fields.map { it.get(component) }
            .filter { it is Provider<*> && it !is `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider` }
        for (provider in scoped) {
            provider as Provider<*>
            assertSame(provider.get(), provider.get())
        }
    }
}
