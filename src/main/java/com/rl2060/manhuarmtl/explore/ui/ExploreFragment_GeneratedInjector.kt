package com.rl2060.manhuarmtl.explore.ui

/** Injector of ExploreFragment; empty until the screen is written. */
interface ExploreFragment_GeneratedInjector
