package com.rl2060.manhuarmtl.favourites.ui.categories.edit

/** Injector of FavouritesCategoryEditActivity; empty until the screen is written. */
interface FavouritesCategoryEditActivity_GeneratedInjector
