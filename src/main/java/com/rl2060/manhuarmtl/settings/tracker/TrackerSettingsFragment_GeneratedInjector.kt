package com.rl2060.manhuarmtl.settings.tracker

/** Injector of TrackerSettingsFragment; empty until the screen is written. */
interface TrackerSettingsFragment_GeneratedInjector
