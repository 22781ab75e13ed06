package com.rl2060.manhuarmtl.backups.ui.periodical

/** Injector of PeriodicalBackupSettingsFragment; empty until the screen is written. */
interface PeriodicalBackupSettingsFragment_GeneratedInjector
