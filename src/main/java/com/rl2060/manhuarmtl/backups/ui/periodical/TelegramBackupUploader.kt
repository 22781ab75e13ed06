package com.rl2060.manhuarmtl.backups.ui.periodical

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import okhttp3.OkHttpClient

/** Uploads backups to a Telegram chat. */
class TelegramBackupUploader(
    private val context: Context,
    private val settings: AppSettings,
    private val okHttp: OkHttpClient,
)
