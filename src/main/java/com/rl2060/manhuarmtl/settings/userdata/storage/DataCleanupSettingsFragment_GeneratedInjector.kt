package com.rl2060.manhuarmtl.settings.userdata.storage

/** Injector of DataCleanupSettingsFragment; empty until the screen is written. */
interface DataCleanupSettingsFragment_GeneratedInjector
