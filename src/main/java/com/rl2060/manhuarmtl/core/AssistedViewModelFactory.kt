package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider

/** Assisted factory of the view-model scope (binding 82), served through its switching provider. */
class AssistedViewModelFactory(
    private val switchingProvider: SwitchingProvider<*>,
)
