package com.rl2060.manhuarmtl.alternatives.ui

/** Injector of AutoFixService; empty until the screen is written. */
interface AutoFixService_GeneratedInjector
