package com.rl2060.manhuarmtl.download.ui.dialog

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/** The dialog that picks the chapters of a manga to download. */
class DownloadDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val downloadScheduler: DownloadWorker.Scheduler,
    private val localStorageManager: LocalStorageManager,
    private val localMangaRepository: LocalMangaRepository,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val historyRepository: HistoryRepository,
    private val settings: AppSettings,
) : BaseViewModel()
