package com.rl2060.manhuarmtl.settings

/** Injector of ProxySettingsFragment; empty until the screen is written. */
interface ProxySettingsFragment_GeneratedInjector
