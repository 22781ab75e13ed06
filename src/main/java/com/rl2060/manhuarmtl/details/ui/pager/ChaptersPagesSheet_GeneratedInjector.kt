package com.rl2060.manhuarmtl.details.ui.pager

/** Injector of ChaptersPagesSheet; empty until the screen is written. */
interface ChaptersPagesSheet_GeneratedInjector
