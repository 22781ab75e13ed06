package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider

/** Makes the quick filter of a favourites list (view-model binding 28). */
class QuickFilterFactory(
    private val switchingProvider: SwitchingProvider<*>,
)
