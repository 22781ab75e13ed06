package com.rl2060.manhuarmtl.backups.ui.restore

/** Injector of RestoreDialogFragment; empty until the screen is written. */
interface RestoreDialogFragment_GeneratedInjector
