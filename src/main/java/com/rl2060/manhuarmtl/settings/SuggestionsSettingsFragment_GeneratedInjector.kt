package com.rl2060.manhuarmtl.settings

/** Injector of SuggestionsSettingsFragment; empty until the screen is written. */
interface SuggestionsSettingsFragment_GeneratedInjector
