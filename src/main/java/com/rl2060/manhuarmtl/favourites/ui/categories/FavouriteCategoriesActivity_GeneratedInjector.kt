package com.rl2060.manhuarmtl.favourites.ui.categories

/** Injector of FavouriteCategoriesActivity; empty until the screen is written. */
interface FavouriteCategoriesActivity_GeneratedInjector
