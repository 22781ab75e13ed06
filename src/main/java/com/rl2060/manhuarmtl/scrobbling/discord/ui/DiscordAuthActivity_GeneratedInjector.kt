package com.rl2060.manhuarmtl.scrobbling.discord.ui

/** Injector of DiscordAuthActivity; empty until the screen is written. */
interface DiscordAuthActivity_GeneratedInjector
