package com.rl2060.manhuarmtl.widget.recent

/** Injector of RecentWidgetConfigActivity; empty until the screen is written. */
interface RecentWidgetConfigActivity_GeneratedInjector
