package com.rl2060.manhuarmtl.favourites.ui.container

/** Injector of FavouritesContainerFragment; empty until the screen is written. */
interface FavouritesContainerFragment_GeneratedInjector
