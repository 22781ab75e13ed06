package com.rl2060.manhuarmtl.tracker.ui.updates

/** Injector of UpdatesFragment; empty until the screen is written. */
interface UpdatesFragment_GeneratedInjector
