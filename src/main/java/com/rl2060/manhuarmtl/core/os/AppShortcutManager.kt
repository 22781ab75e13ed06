package com.rl2060.manhuarmtl.core.os

import android.content.Context
import com.rl2060.manhuarmtl.history.data.HistoryRepository

/**
 * Keeps the launcher shortcuts to recently read manga.
 */
class AppShortcutManager(private val context: Context, private val historyRepository: HistoryRepository)
