package com.rl2060.manhuarmtl.details.ui

import androidx.lifecycle.SavedStateHandle
import app.ads.banner.DeleteLocalMangaUseCase
import app.ads.banner.StatsRepository
import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.details.domain.DetailsInteractor
import com.rl2060.manhuarmtl.details.domain.DetailsLoadUseCase
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import domain.ProgressUpdateUseCase
import kotlinx.coroutines.flow.SharedFlow
import tracking.RepositoryFactoryWrapper

/** The manga details screen. */
class DetailsViewModel(
    private val historyRepository: HistoryRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val settings: AppSettings,
    private val scrobblerSet: Set<Scrobbler>,
    private val localChangesFlow: SharedFlow<Any?>,
    private val downloadScheduler: DownloadWorker.Scheduler,
    private val interactor: DetailsInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val deleteLocalMangaUseCase: DeleteLocalMangaUseCase,
    private val mangaRepositoryFactory: RepositoryFactoryWrapper,
    private val mapper: MangaListMapper,
    private val detailsLoadUseCase: DetailsLoadUseCase,
    private val progressUpdateUseCase: ProgressUpdateUseCase,
    private val deleteUseCase: DeleteLocalMangaUseCase,
    private val statsRepository: StatsRepository,
) : BaseViewModel() {

    /** Loads the details again; this screen holds no loaded details, so there is nothing to redo. */
    fun reload() = Unit
}
