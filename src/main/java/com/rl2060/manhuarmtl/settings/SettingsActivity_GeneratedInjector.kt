package com.rl2060.manhuarmtl.settings

/** Injector of SettingsActivity; empty until the screen is written. */
interface SettingsActivity_GeneratedInjector
