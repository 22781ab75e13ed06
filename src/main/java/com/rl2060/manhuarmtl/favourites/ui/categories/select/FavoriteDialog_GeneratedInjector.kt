package com.rl2060.manhuarmtl.favourites.ui.categories.select

/** Injector of FavoriteDialog; empty until the screen is written. */
interface FavoriteDialog_GeneratedInjector
