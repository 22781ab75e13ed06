package com.rl2060.manhuarmtl.scrobbling.discord.data

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import okhttp3.OkHttpClient

/** The Discord account used for Rich Presence. */
class DiscordRepository(
    private val context: Context,
    private val settings: AppSettings,
    private val okHttp: OkHttpClient,
)
