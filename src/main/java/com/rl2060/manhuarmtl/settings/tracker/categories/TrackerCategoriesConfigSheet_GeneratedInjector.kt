package com.rl2060.manhuarmtl.settings.tracker.categories

/** Injector of TrackerCategoriesConfigSheet; empty until the screen is written. */
interface TrackerCategoriesConfigSheet_GeneratedInjector
