package com.rl2060.manhuarmtl.settings.storage.directories

/** Injector of MangaDirectoriesActivity; empty until the screen is written. */
interface MangaDirectoriesActivity_GeneratedInjector
