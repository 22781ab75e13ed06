package com.rl2060.manhuarmtl.backups.ui.restore

/** Injector of RestoreService; empty until the screen is written. */
interface RestoreService_GeneratedInjector
