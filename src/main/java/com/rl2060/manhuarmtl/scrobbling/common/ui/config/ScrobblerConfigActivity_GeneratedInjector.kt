package com.rl2060.manhuarmtl.scrobbling.common.ui.config

/** Injector of ScrobblerConfigActivity; empty until the screen is written. */
interface ScrobblerConfigActivity_GeneratedInjector
