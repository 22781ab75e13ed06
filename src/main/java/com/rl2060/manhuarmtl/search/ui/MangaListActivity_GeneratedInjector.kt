package com.rl2060.manhuarmtl.search.ui

/** Injector of MangaListActivity; empty until the screen is written. */
interface MangaListActivity_GeneratedInjector
