package com.rl2060.manhuarmtl.list.ui

/** Injector of MangaListFragment; empty until the screen is written. */
interface MangaListFragment_GeneratedInjector
