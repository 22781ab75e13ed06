/*
 * Only keeps a reference to an activity-level switching provider; it has no behaviour of its own.
 */
package com.rl2060.manhuarmtl.core

class `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$SwitchingProviderHolder`(
  @JvmField val switchingProvider: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<*>
)
