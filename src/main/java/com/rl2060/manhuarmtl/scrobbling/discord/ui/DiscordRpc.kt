package com.rl2060.manhuarmtl.scrobbling.discord.ui

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.scrobbling.discord.data.DiscordRepository
import dagger.hilt.android.ViewModelLifecycle

/** Shows the manga being read as Discord Rich Presence. */
class DiscordRpc(
    private val context: Context,
    private val settings: AppSettings,
    private val repository: DiscordRepository,
    private val scope: ViewModelLifecycle,
)
