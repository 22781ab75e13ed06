package com.rl2060.manhuarmtl.scrobbling.discord.ui

import com.rl2060.manhuarmtl.core.ui.BaseActivity

/**
 * Signs in to Discord.
 */
class DiscordAuthActivity : BaseActivity()
