package com.rl2060.manhuarmtl.settings.nav

/** Injector of NavConfigFragment; empty until the screen is written. */
interface NavConfigFragment_GeneratedInjector
