package com.rl2060.manhuarmtl.core

/**
 * Holds a singleton switching provider together with a classId. No behaviour is defined here.
 */
internal class SingletonCImplSwitchingProvider1(
  val provider: SingletonCImplSwitchingProvider<*>,
  val classId: Int,
)
