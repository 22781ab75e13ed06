package com.rl2060.manhuarmtl.browser

/** Injector of AdListUpdateService; empty until the screen is written. */
interface AdListUpdateService_GeneratedInjector
