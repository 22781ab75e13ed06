package com.rl2060.manhuarmtl.reader.ui.colorfilter

/** Injector of ColorFilterConfigActivity; empty until the screen is written. */
interface ColorFilterConfigActivity_GeneratedInjector
