package com.rl2060.manhuarmtl.scrobbling.common.ui.selector

/** Injector of ScrobblingSelectorSheet; empty until the screen is written. */
interface ScrobblingSelectorSheet_GeneratedInjector
