package com.rl2060.manhuarmtl.settings

/** Injector of SyncSettingsFragment; empty until the screen is written. */
interface SyncSettingsFragment_GeneratedInjector
