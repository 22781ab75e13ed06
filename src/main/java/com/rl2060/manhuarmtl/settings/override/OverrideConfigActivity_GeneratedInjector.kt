package com.rl2060.manhuarmtl.settings.override

/** Injector of OverrideConfigActivity; empty until the screen is written. */
interface OverrideConfigActivity_GeneratedInjector
