package com.rl2060.manhuarmtl.settings.about

/** Injector of AboutSettingsFragment; empty until the screen is written. */
interface AboutSettingsFragment_GeneratedInjector
