package com.rl2060.manhuarmtl.settings

/** Injector of DownloadsSettingsFragment; empty until the screen is written. */
interface DownloadsSettingsFragment_GeneratedInjector
