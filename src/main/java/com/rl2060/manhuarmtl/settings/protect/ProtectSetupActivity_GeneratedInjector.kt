package com.rl2060.manhuarmtl.settings.protect

/** Injector of ProtectSetupActivity; empty until the screen is written. */
interface ProtectSetupActivity_GeneratedInjector
