package com.rl2060.manhuarmtl.widget.recent

/** Injector of RecentWidgetService; empty until the screen is written. */
interface RecentWidgetService_GeneratedInjector
