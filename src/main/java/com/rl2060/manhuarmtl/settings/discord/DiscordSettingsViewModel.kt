package com.rl2060.manhuarmtl.settings.discord

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.scrobbling.discord.data.DiscordRepository

/** The Discord Rich Presence settings. */
class DiscordSettingsViewModel(
    private val settings: AppSettings,
    private val discordRepository: DiscordRepository,
) : BaseViewModel()
