package com.rl2060.manhuarmtl.settings.userdata

/** Injector of BackupsSettingsFragment; empty until the screen is written. */
interface BackupsSettingsFragment_GeneratedInjector
