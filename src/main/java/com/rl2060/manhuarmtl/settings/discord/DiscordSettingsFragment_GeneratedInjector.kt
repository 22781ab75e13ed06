package com.rl2060.manhuarmtl.settings.discord

/** Injector of DiscordSettingsFragment; empty until the screen is written. */
interface DiscordSettingsFragment_GeneratedInjector
