package com.rl2060.manhuarmtl.backups.ui.periodical

/** Injector of PeriodicalBackupService; empty until the screen is written. */
interface PeriodicalBackupService_GeneratedInjector
