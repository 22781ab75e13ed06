package com.rl2060.manhuarmtl.filter.ui

/** Injector of FilterHeaderFragment; empty until the screen is written. */
interface FilterHeaderFragment_GeneratedInjector
