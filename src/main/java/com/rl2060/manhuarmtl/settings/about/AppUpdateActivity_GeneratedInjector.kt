package com.rl2060.manhuarmtl.settings.about

/** Injector of AppUpdateActivity; empty until the screen is written. */
interface AppUpdateActivity_GeneratedInjector
