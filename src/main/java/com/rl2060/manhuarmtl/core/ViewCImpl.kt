package com.rl2060.manhuarmtl.core

import android.view.View
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.internal.GeneratedComponent

/** Component of one view of an activity; no view is injected, so it has no bindings of its own. */
class `DaggerBaseApp_HiltComponents_SingletonC$ViewCImpl`(
    @JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
    @JvmField val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    @JvmField val activityCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`,
    @JvmField val view: View,
) : ViewComponent, GeneratedComponent
