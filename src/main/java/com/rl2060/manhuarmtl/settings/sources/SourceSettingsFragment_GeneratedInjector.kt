package com.rl2060.manhuarmtl.settings.sources

/** Injector of SourceSettingsFragment; empty until the screen is written. */
interface SourceSettingsFragment_GeneratedInjector
