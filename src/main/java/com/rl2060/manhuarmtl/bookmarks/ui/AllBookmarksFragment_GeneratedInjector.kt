package com.rl2060.manhuarmtl.bookmarks.ui

/** Injector of AllBookmarksFragment; empty until the screen is written. */
interface AllBookmarksFragment_GeneratedInjector
