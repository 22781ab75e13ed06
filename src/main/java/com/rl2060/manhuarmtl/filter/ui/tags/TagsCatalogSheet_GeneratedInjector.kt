package com.rl2060.manhuarmtl.filter.ui.tags

/** Injector of TagsCatalogSheet; empty until the screen is written. */
interface TagsCatalogSheet_GeneratedInjector
