package com.rl2060.manhuarmtl.search.ui.multi

/** Injector of SearchActivity; empty until the screen is written. */
interface SearchActivity_GeneratedInjector
