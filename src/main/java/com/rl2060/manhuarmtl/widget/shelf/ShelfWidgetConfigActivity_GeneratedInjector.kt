package com.rl2060.manhuarmtl.widget.shelf

/** Injector of ShelfWidgetConfigActivity; empty until the screen is written. */
interface ShelfWidgetConfigActivity_GeneratedInjector
