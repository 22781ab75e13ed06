package com.rl2060.manhuarmtl.core.ui.dialog

/** Injector of ErrorDetailsDialog; empty until the screen is written. */
interface ErrorDetailsDialog_GeneratedInjector
