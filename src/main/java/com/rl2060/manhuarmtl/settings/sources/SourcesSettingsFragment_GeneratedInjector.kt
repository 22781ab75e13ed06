package com.rl2060.manhuarmtl.settings.sources

/** Injector of SourcesSettingsFragment; empty until the screen is written. */
interface SourcesSettingsFragment_GeneratedInjector
