package com.rl2060.manhuarmtl.sync.ui

/** Injector of SyncHostDialogFragment; empty until the screen is written. */
interface SyncHostDialogFragment_GeneratedInjector
