package com.rl2060.manhuarmtl.filter.ui.tags

/** Injector of TagsCatalogSheet; empty: the sheet has no injected members. */
interface TagsCatalogSheet_GeneratedInjector
