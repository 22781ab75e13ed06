package com.rl2060.manhuarmtl.settings.sources.auth

/** Injector of SourceAuthActivity; empty until the screen is written. */
interface SourceAuthActivity_GeneratedInjector
