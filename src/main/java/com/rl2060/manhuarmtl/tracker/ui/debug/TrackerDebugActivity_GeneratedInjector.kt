package com.rl2060.manhuarmtl.tracker.ui.debug

/** Injector of TrackerDebugActivity; empty until the screen is written. */
interface TrackerDebugActivity_GeneratedInjector
