package com.rl2060.manhuarmtl.settings.search

/** Injector of SettingsSearchFragment; empty until the screen is written. */
interface SettingsSearchFragment_GeneratedInjector
