package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider

/** Assisted factory of the activity scope (binding 3), served through the activity's switching provider. */
class ActivityDelegateFactory(
    private val switchingProvider: SwitchingProvider<*>,
)
