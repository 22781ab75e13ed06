package com.rl2060.manhuarmtl.backups.ui.periodical

import android.content.Context
import app.ads.banner.DeleteLocalMangaUseCase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The periodic backup settings. */
class PeriodicalBackupSettingsViewModel(
    private val settings: AppSettings,
    private val uploader: TelegramBackupUploader,
    private val deleteUseCase: DeleteLocalMangaUseCase,
    private val context: Context,
) : BaseViewModel()
