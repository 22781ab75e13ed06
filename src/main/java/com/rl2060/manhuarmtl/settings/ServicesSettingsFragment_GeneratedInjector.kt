package com.rl2060.manhuarmtl.settings

/** Injector of ServicesSettingsFragment; empty until the screen is written. */
interface ServicesSettingsFragment_GeneratedInjector
