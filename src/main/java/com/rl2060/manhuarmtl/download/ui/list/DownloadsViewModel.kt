package com.rl2060.manhuarmtl.download.ui.list

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.domain.model.LocalManga
import kotlinx.coroutines.flow.MutableSharedFlow

/** The list of downloads and their progress. */
class DownloadsViewModel(
    private val scheduler: DownloadWorker.Scheduler,
    private val mangaDataRepository: MangaDataRepository,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val localStorageChanges: MutableSharedFlow<LocalManga>,
    private val localMangaRepository: LocalMangaRepository,
) : BaseViewModel()
