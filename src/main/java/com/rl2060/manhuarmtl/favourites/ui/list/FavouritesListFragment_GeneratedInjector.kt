package com.rl2060.manhuarmtl.favourites.ui.list

/** Injector of FavouritesListFragment; empty until the screen is written. */
interface FavouritesListFragment_GeneratedInjector
