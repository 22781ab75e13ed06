package com.rl2060.manhuarmtl.settings

/** Injector of AppearanceSettingsFragment; empty until the screen is written. */
interface AppearanceSettingsFragment_GeneratedInjector
