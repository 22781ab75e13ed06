package com.rl2060.manhuarmtl.core.ui

/** Injector of BasePreferenceFragment; empty until the screen is written. */
interface BasePreferenceFragment_GeneratedInjector
