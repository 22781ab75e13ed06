package com.rl2060.manhuarmtl.backups.ui.backup

/** Injector of BackupService; empty until the screen is written. */
interface BackupService_GeneratedInjector
