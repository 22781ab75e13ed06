package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider

/** Makes the reader's quick filter (view-model binding 55). */
class QuickFilterFactory3(
    private val switchingProvider: SwitchingProvider<*>,
)
