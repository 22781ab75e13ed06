package com.rl2060.manhuarmtl.settings.about.changelog

/** Injector of ChangelogFragment; empty until the screen is written. */
interface ChangelogFragment_GeneratedInjector
