package com.rl2060.manhuarmtl.sync.ui

/** Injector of SyncAuthActivity; empty until the screen is written. */
interface SyncAuthActivity_GeneratedInjector
