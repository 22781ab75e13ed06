package com.rl2060.manhuarmtl.settings.storage

/** Injector of MangaDirectorySelectDialog; empty until the screen is written. */
interface MangaDirectorySelectDialog_GeneratedInjector
