package com.rl2060.manhuarmtl.settings

/** Injector of ReaderSettingsFragment; empty until the screen is written. */
interface ReaderSettingsFragment_GeneratedInjector
