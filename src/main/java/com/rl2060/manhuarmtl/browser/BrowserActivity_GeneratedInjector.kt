package com.rl2060.manhuarmtl.browser

/** Injector of BrowserActivity; empty until the screen is written. */
interface BrowserActivity_GeneratedInjector
