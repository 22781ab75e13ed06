package com.rl2060.manhuarmtl.settings.sources.catalog

/** Injector of SourcesCatalogActivity; empty until the screen is written. */
interface SourcesCatalogActivity_GeneratedInjector
