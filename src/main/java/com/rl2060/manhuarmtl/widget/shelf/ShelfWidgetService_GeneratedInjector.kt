package com.rl2060.manhuarmtl.widget.shelf

/** Injector of ShelfWidgetService; empty until the screen is written. */
interface ShelfWidgetService_GeneratedInjector
