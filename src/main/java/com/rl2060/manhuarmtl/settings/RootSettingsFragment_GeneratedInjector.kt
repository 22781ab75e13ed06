package com.rl2060.manhuarmtl.settings

/** Injector of RootSettingsFragment; empty until the screen is written. */
interface RootSettingsFragment_GeneratedInjector
